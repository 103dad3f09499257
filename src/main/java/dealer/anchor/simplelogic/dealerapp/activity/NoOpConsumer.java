/*
 * RxJava Consumer that accepts any object and does nothing with it, so subscribing with it takes
 * emissions without reacting to them.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import io.reactivex.functions.Consumer;
    class NoOpConsumer implements Consumer<Object> {
        final ProductListCallback outer;

        NoOpConsumer(ProductListCallback outer) {
            this.outer = outer;
        }

        @Override
        public void accept(Object o) {
            // emitted values are ignored
        }
    }
