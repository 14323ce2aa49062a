package app.databinding;

import a.b.f_2;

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
 * Binding for call_screen_item that exposes eleven views.
 */
public abstract class CallScreenItemBinding extends ViewDataBinding {

    public final Button answerButton;

    public final Button declineButton;

    public final LinearLayout actionBar;

    public final ImageView avatarView;

    public final FrameLayout frameLayout;

    public final RoundImageView roundAvatar;

    public final Button muteButton;

    public final ImageView speakerIcon;

    public final Button endButton;

    public final TextView titleLabel;

    public final TextView subtitleLabel;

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
        // Without a component, this delegates with f_2.a() as the component.
        return inflate(inflater, root, attachToRoot, f_2.a());
    }

    @Deprecated
    public static CallScreenItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The result is cast to this type, so the layout id must stay call_screen_item; any other
        // layout would fail the cast.
        return (CallScreenItemBinding)inflateInternal(inflater, R.layout.call_screen_item, root, attachToRoot, component);
    }
}
