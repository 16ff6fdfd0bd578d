/*
 * Animates a card row between a collapsed height and a full height that includes an optional
 * expandable section. setExpandableView measures the card and records both heights; until it is
 * called, mExpandableView is null and expanding or collapsing leaves the layout untouched. The
 * arrow and background views are optional and are read only when expanding or collapsing. Each
 * expand or collapse runs the library's state change first, then resizes the card, and then
 * notifies the adapter with a payload once the adapter's expanded state confirms the change.
 */
package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.ExpandableViewHolder;

/**
 * Generic {@link ExpandableViewHolder} that shows or hides an expandable section of its card with an animation.
 */
public class SimpleExpandableHolder extends ExpandableViewHolder{

    private View mExpandableView;
    /**
     * Both heights are written only by setExpandableView and stay 0 before it runs. Equal values
     * mean the card has no expandable section.
     */
    private int mExpandedHeight;
    private int mCollapsedHeight;
    public View mArrowExpandImage;
    public View mBackgroundView;

    /**
     * Constructor of {@link SimpleExpandableHolder} class.
     *
     * @param view the view associated with this holder.
     * @param adapter the associated FlexibleAdapter to this holder.
     */
    public SimpleExpandableHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);
    }

    public void setArrowViewForAnimation(View arrow){

        this.mArrowExpandImage = arrow;
    }

    public void setBackgroundView(View backgroundView){

        this.mBackgroundView = backgroundView;
    }

    public void setExpandableView(View expandableView){

        this.mExpandableView = expandableView;

        // The content view's layout params must be RecyclerView.LayoutParams, or this cast throws.
        View contentView = getContentView();
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)contentView.getLayoutParams();

        // A measured height of 0 means the card has not been measured yet, so it is measured here
        // from its own layout params. A card that is already measured keeps its current height.
        if(contentView.getMeasuredHeight() == 0) {

            contentView.measure(View.MeasureSpec.getSize(layoutParams.width),
                    View.MeasureSpec.getSize(layoutParams.height));
        }

        // This height is taken before the card is shrunk, so it includes the expandable section
        // and is the height restored when expanding.
        this.mExpandedHeight = contentView.getMeasuredHeight();

        if(this.mExpandableView != null){
            // Consumes clicks so they don't reach the row
            this.mExpandableView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // The expandable view's parent must be a LinearLayout, because this cast reads the top
            // margin used in the collapsed height below.
            LinearLayout.LayoutParams expandableLayoutParams = (LinearLayout.LayoutParams)
                    mExpandableView.getLayoutParams();

            // Collapsed height is the full height without the expandable section
            this.mCollapsedHeight = (mExpandedHeight -
                    mExpandableView.getMeasuredHeight()) + expandableLayoutParams.topMargin;

            // With a 400 px card, a 250 px section and a 16 px top margin, the collapsed height is
            // 400 - 250 + 16 = 166. The card is set to that height at once, so it starts
            // collapsed.
            layoutParams.height = this.mCollapsedHeight;
            getContentView().setLayoutParams(layoutParams);
        }
        else{
            // Without a section, both heights are equal. Show and hide then return early because
            // mExpandableView is null.
            this.mCollapsedHeight = this.mExpandedHeight;
        }
    }

    @Override
    protected void expandView(int position) {

        // super updates the adapter's expansion state first. The notify below runs only when that
        // state reports the item as expanded, and the true payload marks it as a partial change so
        // the existing holder is rebound.
        super.expandView(position);
        showExpandableView();
        if(mAdapter.isExpanded(position)) {
            mAdapter.notifyItemChanged(position, true);
        }
    }

    @Override
    protected void collapseView(int position) {

        super.collapseView(position);
        // Collapsing has no scale animation. The section is hidden and the card shrinks at once,
        // and only the arrow rotates back.
        hideExpandableView(position);
        if(!mAdapter.isExpanded(position)){
            mAdapter.notifyItemChanged(position, true);
        }
    }

    private void showExpandableView(){

        if(this.mExpandableView != null){

            this.mExpandableView.setVisibility(View.VISIBLE);

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)getContentView().getLayoutParams();
            layoutParams.height = this.mExpandedHeight;
            getContentView().setLayoutParams(layoutParams);

            final CardView contentView = (CardView)getContentView();

            // The content view must be a CardView. Its elevation is set to 0 for the 300 ms scale
            // and restored from this saved value in onAnimationEnd.
            final float initialCardElevation = contentView.getCardElevation();
            contentView.setCardElevation(0);

            // This scales Y from 0 to 1 with the pivot at the section's top edge, so the section
            // appears to grow downward.
            Animation scale = new ScaleAnimation(1.0f, 1.0f, 0.00f, 1.0f, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0);

            scale.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    contentView.setCardElevation(initialCardElevation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            scale.setDuration(300);
            this.mExpandableView.startAnimation(scale);

            if(this.mBackgroundView != null){

                // The background starts at the collapsed-to-expanded ratio of its height and grows
                // to full size. With heights of 166 and 400, it starts at 0.415.
                scale = new ScaleAnimation(1, 1,
                        ((float)this.mCollapsedHeight / (float)this.mExpandedHeight),
                        1, Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 0);

                scale.setDuration(300);
                this.mBackgroundView.startAnimation(scale);
            }

            // The arrow rotates to an absolute 180 degrees rather than by 180, so repeated expands
            // do not keep turning it. Collapsing rotates it back to 0.
            if(this.mArrowExpandImage != null){
                this.mArrowExpandImage.animate().rotation(180).setDuration(300).start();
            }
        }
    }

    private void hideExpandableView(int position){

        if(this.mExpandableView != null){

            this.mExpandableView.setVisibility(View.GONE);

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)getContentView().getLayoutParams();
            layoutParams.height = this.mCollapsedHeight;
            getContentView().setLayoutParams(layoutParams);

            if(this.mArrowExpandImage != null){
                this.mArrowExpandImage.animate().rotation(0).setDuration(300).start();
            }
        }
    }
}
