/*
 * Gives the search screen's fragment direct fields for the views of its inflated layout. inflate
 * creates the layout and passes it to bind, which looks every view up by id once, groups the A–Z
 * list with its index under Content and the mode icon under SearchBar, and then fills the two
 * filter texts. Those two fields are not final and are assigned after construction, so unlike the
 * others they can be reassigned later.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.ralvarex.mediathek.tivi.R;

/**
 * Binds the search screen: the search input with its mode icon, the suggested query, the type-ahead suggestions,
 * the results and the A–Z content (the list and its letter index).
 */
public final class SearchFragmentBinding implements ViewBinding {
   /**
    * bind casts the layout's top view to LinearLayout, so the layout must start with one.
    */
   public final LinearLayout rootView;
   /** The search row (the filter popup's anchor), its input layout and the input. */
   public final ConstraintLayout searchContainer;
   public final TextInputLayout searchLayout;
   public final TextInputEditText searchInput;
   public final TextView suggestionText;
   public final RecyclerView suggestionList;
   public final RecyclerView resultList;
   /**
    * Content.root is the search_content view; az_list and az_index_list are found from the screen
    * root, not from it.
    */
   public final Content content;
   public final SearchBar searchBar;
   /** The content filter's button with the chosen contents, the accessibility filter's button with its summary. */
   public TextView filterTitleText;
   public TextView filterSummaryText;

   /** The search bar's small-children mode icon. */
   public static final class SearchBar {
      public final ImageView modeIcon;

      public SearchBar(ImageView modeIcon) {
         this.modeIcon = modeIcon;
      }
   }

   /** The A–Z list and its letter index. */
   public static final class Content {
      public final LinearLayout root;
      public final RecyclerView recyclerView;
      public final RecyclerView indexList;

      public Content(LinearLayout root, RecyclerView recyclerView, RecyclerView indexList) {
         this.root = root;
         this.recyclerView = recyclerView;
         this.indexList = indexList;
      }
   }

   /**
    * Takes every view but the two filter texts, which have no parameter here and are set by bind.
    */
   public SearchFragmentBinding(LinearLayout rootView, ConstraintLayout searchContainer, TextInputLayout searchLayout,
         TextInputEditText searchInput, TextView suggestionText, RecyclerView suggestionList,
         RecyclerView resultList, Content content, SearchBar searchBar) {
      this.rootView = rootView;
      this.searchContainer = searchContainer;
      this.searchLayout = searchLayout;
      this.searchInput = searchInput;
      this.suggestionText = suggestionText;
      this.suggestionList = suggestionList;
      this.resultList = resultList;
      this.content = content;
      this.searchBar = searchBar;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static SearchFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated detached so parent only supplies layout params; the view is added to parent only
      // when attachToParent is true.
      View root = inflater.inflate(R.layout.search_fragment, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static SearchFragmentBinding bind(View root) {
      // Views come from findViewById without checks, so an id missing from the layout leaves its
      // field null rather than throwing, as the bindings built on ViewFinder do.
      SearchFragmentBinding binding = new SearchFragmentBinding(
            (LinearLayout) root,
            root.findViewById(R.id.search_container),
            root.findViewById(R.id.search_layout),
            root.findViewById(R.id.search_input),
            root.findViewById(R.id.search_suggestion),
            root.findViewById(R.id.search_typeahead_list),
            root.findViewById(R.id.search_result_list),
            new Content(root.findViewById(R.id.search_content), root.findViewById(R.id.az_list), root.findViewById(R.id.az_index_list)),
            new SearchBar(root.findViewById(R.id.search_mode_icon)));
      // Assigned after the constructor returns; a missing filter view likewise leaves the field
      // null.
      binding.filterTitleText = root.findViewById(R.id.filter_title);
      binding.filterSummaryText = root.findViewById(R.id.filter_summary);
      return binding;
   }
}
