package dealer.anchor.simplelogic.dealerapp.activity;

    /**
     * Subscribes without reacting, so every emitted value is discarded.
     */
    class NoOpConsumer implements d.b.d.d_2<Object> {
        final ProductListCallback outer;

        NoOpConsumer(ProductListCallback outer) {
            this.outer = outer;
        }

        @Override
        public void accept(Object o) {
            // emitted values are ignored
        }
    }
