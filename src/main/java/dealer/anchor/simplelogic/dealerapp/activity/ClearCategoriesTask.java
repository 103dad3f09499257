package dealer.anchor.simplelogic.dealerapp.activity;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class ClearCategoriesTask implements Runnable {
   final CategoryResponseListener outer;

   ClearCategoriesTask(CategoryResponseListener listener) {
      this.outer = listener;
   }

   @Override
   public void run() {
      this.outer.owner.brochures.primaryCategoryNames.clear();
      this.outer.owner.brochures.primaryCategoryNames.add("Select Category");
      this.outer.owner.brochures.documentType = "";
      AppState.selectedCategory = "";
      this.outer.owner.brochures.primaryCategoryAdapter.notifyDataSetChanged();
   }
}
