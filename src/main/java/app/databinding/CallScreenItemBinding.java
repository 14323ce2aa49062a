/*
 * Declares the eleven view fields that CallScreenItemBindingImpl fills from the
 * fragment_bg_details layout, plus static inflate methods that build a binding for that layout.
 * The three-argument inflate supplies the default component and calls the four-argument one. That
 * method inflates and casts, so both paths yield an instance whose fields are set once in the
 * constructor.
 */
package app.databinding;

import android.databinding.DataBindingUtil;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallezo.newstylishphonecolors.R;
import com.rallezo.newstylishphonecolors.view.RoundImageView;

/**
 * Binding for fragment_bg_details that exposes eleven views.
 */
public abstract class CallScreenItemBinding extends ViewDataBinding {

    public final Button answerButton;

    public final Button declineButton;

    public final LinearLayout actionBar;

    /**
     * Field names differ from the layout ids: avatarView comes from iconImage, frameLayout from
     * answerRow, roundAvatar from avatarImage, speakerIcon from favoriteBadge, titleLabel from
     * actionLabel and subtitleLabel from durationText, as CallScreenItemBindingImpl maps them.
     */
    public final ImageView avatarView;

    public final FrameLayout frameLayout;

    public final RoundImageView roundAvatar;

    public final Button muteButton;

    public final ImageView speakerIcon;

    public final Button endButton;

    public final TextView titleLabel;

    public final TextView subtitleLabel;

    /**
     * Each view argument is stored as given, and the implementing constructor passes 0 for
     * _localFieldCount because no fields are observed.
     */
    public CallScreenItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button answerButton, Button declineButton, LinearLayout actionBar, ImageView avatarView,
            FrameLayout frameLayout, RoundImageView roundAvatar, Button muteButton,
            ImageView speakerIcon, Button endButton, TextView titleLabel, TextView subtitleLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerButton = answerButton;
        this.declineButton = declineButton;
        this.actionBar = actionBar;
        this.avatarView = avatarView;
        this.frameLayout = frameLayout;
        this.roundAvatar = roundAvatar;
        this.muteButton = muteButton;
        this.speakerIcon = speakerIcon;
        this.endButton = endButton;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
    }

    public static CallScreenItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Without a component, this delegates with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CallScreenItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The result is cast to this type, so the layout id must stay fragment_bg_details; any other
        // layout would fail the cast.
        return (CallScreenItemBinding)inflateInternal(inflater, R.layout.fragment_bg_details, root, attachToRoot, component);
    }
}
