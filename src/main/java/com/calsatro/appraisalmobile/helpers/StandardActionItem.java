package com.calsatro.appraisalmobile.helpers;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calsatro.appraisalmobile.R;

/**
 * A composable view component for actions. It has three component - An Icon Image, Main title text
 * and a Subtitle text.
 **/

public class StandardActionItem extends LinearLayout {

    // region Private Fields

    private int actionIconColor;
    private int primaryTextColor;
    private int primaryTextSize;
    private int secondaryTextColor;
    private int secondaryTextSize;
    private ImageView icon;
    private TextView titleText;

    // endregion

    // region Constructors

    public StandardActionItem(Context context , AttributeSet attrs) {
        super( context , attrs );
        LayoutInflater inflater = LayoutInflater.from( context );
        inflater.inflate( R.layout.layout_standard_action_item , this , true );
        this.icon = (ImageView) findViewById( R.id.actionIcon );
        this.titleText = (TextView) findViewById( R.id.titleText );
        TypedArray a = context.getTheme().obtainStyledAttributes( attrs , R.styleable.StandardActionItem, 0 , 0 );
        String titleText = a.getString( R.styleable.StandardActionItem_primaryText );
        String subtitleText = a.getString( R.styleable.StandardActionItem_secondaryText );
        this.primaryTextColor =
                a.getColor( R.styleable.StandardActionItem_primaryTextColor , getResources().getColor( R.color.SecondaryBlack ) );
        // The subtitle color is read only when a subtitle is set; otherwise it stays 0.
        if( !android.text.TextUtils.isEmpty( subtitleText ) ){
            this.secondaryTextColor =
                    a.getColor( R.styleable.StandardActionItem_secondaryTextColor , getResources().getColor( R.color.SecondaryGrey ) );
        }
        this.actionIconColor =
                a.getColor( R.styleable.StandardActionItem_actionIconColor , getResources().getColor( R.color.PrimaryBlue ) );
        Drawable actionIcon = a.getDrawable( R.styleable.StandardActionItem_actionIcon );
        // The defaults 20 and 16 (in dip, converted to pixels) are used when the attribute is missing.
        float density = getResources().getDisplayMetrics().density;
        this.primaryTextSize = a.getDimensionPixelSize( R.styleable.StandardActionItem_primaryTextSize , Math.round( 20 * density ) );
        this.secondaryTextSize = a.getDimensionPixelSize( R.styleable.StandardActionItem_secondaryTextSize , Math.round( 16 * density ) );
        // The TypedArray must be recycled after all attributes are read and before the view is
        // updated.
        a.recycle();
        updateView( titleText , subtitleText , actionIcon );
    }

    // endregion

    // region Private methods - This region will be private methods

    private Spannable generateSpannableString(String text , int size , int color){
        Spannable spannable = new SpannableString( text );
        // The false flag keeps the size in pixels, as the value comes from getDimensionPixelSize.
        spannable.setSpan( new AbsoluteSizeSpan( size , false ) , 0 , text.length() ,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan( new ForegroundColorSpan( color ) , 0 , text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
        return spannable;
    }

    /**
     * Hides the icon when there is no drawable; otherwise it tints the icon with actionIconColor.
     */
    private void updateView(String text , String secondaryText , Drawable actionIconDrawable){
        if ( actionIconDrawable != null ) {
            this.icon.setVisibility( VISIBLE );
            this.icon.setImageDrawable( actionIconDrawable );
            this.icon.setColorFilter( this.actionIconColor );
        } else {
            this.icon.setVisibility( GONE );
        }
        setText( text , secondaryText );
    }

    // endregion

    // region Public Methods - We can have public methods in this region

    /**
     * Set the text for title and subtitle view
     * @param titleText - Sets the title text
     * @param subtitleText - Sets the subtitle text
     */
    public void setText(String titleText , String subtitleText){
        // With an empty title nothing is set, even when a subtitle is present.
        if ( !android.text.TextUtils.isEmpty( titleText ) ) {
            Spannable titleSpannableString = generateSpannableString( titleText , this.primaryTextSize ,
                    this.primaryTextColor );
            if ( !android.text.TextUtils.isEmpty( subtitleText ) ) {
                Spannable secondarySpannableString = generateSpannableString( subtitleText ,
                        this.secondaryTextSize , this.secondaryTextColor );
                // The title and subtitle go in the same TextView, separated by a line break.
                this.titleText.setText( android.text.TextUtils.concat( titleSpannableString , "\n" ,
                        secondarySpannableString ) );
            }else{
                this.titleText.setText( titleSpannableString );
            }
        }
    }

    // endregion
}
