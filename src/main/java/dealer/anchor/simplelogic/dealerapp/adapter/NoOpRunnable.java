/*
 * Holds a catalogue load task reference; run has an empty body and changes no state.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

class NoOpRunnable implements Runnable {
        final CatalogueActivity.CatalogueLoadTask loadTask;

        NoOpRunnable(CatalogueActivity.CatalogueLoadTask loadTask) {
            this.loadTask = loadTask;
        }

        @Override
        public void run() {
        }
    }
