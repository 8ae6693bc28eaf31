/*
 * Binds the series page's views with plain findViewById calls and no existence checks, so an id
 * absent from the layout leaves its field null instead of throwing. inflate builds
 * fragment_zalno_za and passes its root to bind. bind constructs the binding from eight views,
 * then sets reloadSeasonButton separately because the constructor does not take it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.ralvarex.mediathek.tivi.R;

/**
 * Binds the series page: its title and text, the favourite button, the more-info button, the season selector with its list of seasons and the list of module clusters.
 */
public final class FragmentZalnoZaBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final TextView title;
   public final TextView teaserText;
   public final ImageButton favoriteButton;
   public final TextView moreInfoButton;
   public final TextView seasonButton;
   public final LinearLayout seasonList;
   public final RecyclerView recycler;
   /** The season cluster's reload button, shown after its season failed to load. */
   public TextView reloadSeasonButton;

   public FragmentZalnoZaBinding(LinearLayout rootView, TextView title, TextView teaserText, ImageButton favoriteButton, TextView moreInfoButton, TextView seasonButton, LinearLayout seasonList, RecyclerView recycler) {
      this.rootView = rootView;
      this.title = title;
      this.teaserText = teaserText;
      this.favoriteButton = favoriteButton;
      this.moreInfoButton = moreInfoButton;
      this.seasonButton = seasonButton;
      this.seasonList = seasonList;
      this.recycler = recycler;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static FragmentZalnoZaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating without attaching returns the layout's own root rather than parent. parent must
      // be non-null when attachToParent is true, since it is dereferenced there.
      View root = inflater.inflate(R.layout.fragment_zalno_za, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static FragmentZalnoZaBinding bind(View root) {
      // The arguments follow the constructor's parameter order. The root is cast to LinearLayout,
      // and each findViewById result is cast to its parameter type, so a view of another type
      // fails here with ClassCastException.
      FragmentZalnoZaBinding binding = new FragmentZalnoZaBinding(
            (LinearLayout) root,
            root.findViewById(R.id.series_title),
            root.findViewById(R.id.series_teaser_text),
            root.findViewById(R.id.favorite_button),
            root.findViewById(R.id.more_info_button),
            root.findViewById(R.id.season_button),
            root.findViewById(R.id.season_list),
            root.findViewById(R.id.recycler_view));
      // reloadSeasonButton is the only non-final field and is set after construction, so it is
      // filled only once bind returns. Like the others, it is null when the layout lacks the id.
      binding.reloadSeasonButton = root.findViewById(R.id.reload_season_button);
      return binding;
   }
}
