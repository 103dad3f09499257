/*
 * Runnable that resets the category spinner of the activity reached through the listener, and also
 * blanks the app-wide selected category.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class ClearCategoriesTask implements Runnable {
   final CategoryResponseListener outer;

   ClearCategoriesTask(CategoryResponseListener listener) {
      this.outer = listener;
   }

   @Override
   public void run() {
      this.outer.owner.activity.primaryCategoryNames.clear();
      // The placeholder keeps one prompt entry, so the spinner never shows an empty list.
      this.outer.owner.activity.primaryCategoryNames.add("Select Category");
      this.outer.owner.activity.documentType = "";
      AppState.selectedCategory = "";
      this.outer.owner.activity.primaryCategoryAdapter.notifyDataSetChanged();
   }
}
