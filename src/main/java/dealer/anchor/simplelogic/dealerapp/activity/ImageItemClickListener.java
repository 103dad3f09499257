/*
 * Item click listener for the ads video list. It writes the tapped item's YouTube id and
 * description into static AppState fields and starts AddVideoPlay with an intent that carries no
 * extras.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.io.Serializable;

import dealer.anchor.simplelogic.dealerapp.adapter.VideoAdapter;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.model.AdsItem;

    class ImageItemClickListener implements VideoAdapter.OnItemClickListener {
        final VideoAdd_Activity outer;

        ImageItemClickListener(VideoAdd_Activity outer) {
            this.outer = outer;
        }

        @Override
        public void onItemClick(View view, int position) {

            Bundle extrar = new Bundle();
            extrar.putSerializable("images", (Serializable) outer.list);
            extrar.putInt("position", position);

                // position indexes outer.list directly, so a position outside the list throws.
                AdsItem vi = outer.list.get(position);

                String YoutubeId = vi.getYoutubeId();
                String desc=vi.getDescription();

                // AppState fields are static, so these values stay in place after this screen
                // changes, and every tap overwrites them.
                AppState.youtubeId = YoutubeId;
                AppState.description = desc;

                // The application context here only names the package of the target component;
                // outer.startActivity launches it from the activity.
                Intent intent = new Intent(outer.getApplicationContext(), AddVideoPlay.class);
                outer.startActivity(intent);


        }

        @Override
        public void onItemLongClick(View view, int position) {

        }
    }
