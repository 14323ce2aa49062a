/*
 * Renders one background item as a sample incoming call. bind picks a name and an avatar drawable
 * by row, builds a ringing CallInfo, and lets InCallActivity.updateView fill the same views the
 * in-call screen uses. It then shows the saved and applied badges from AppSettings. NAMES and
 * AVATAR_KEYS have eleven entries each and are indexed the same way, so a row's name and avatar
 * pair up consistently. Tapping a row in MainActivity opens the background details with that name,
 * number and avatar URI, then shows an interstitial ad.
 */
package app.ui.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.adapter.BaseViewHolder;
import ads.nativeloader.ScreenState;

import app.gallery.AppSettings;
import app.navigation.args.BgDetailsFragmentDirections;
import phone.call.state.CallInfo;

import com.rallezo.newstylishphonecolors.R;
import com.rallezo.newstylishphonecolors.activities.InCallActivity;
import com.rallezo.newstylishphonecolors.activities.MainActivity;
import com.rallezo.newstylishphonecolors.api.BgModel;
import com.rallezo.newstylishphonecolors.model.ContactBean;
import com.rallezo.newstylishphonecolors.view.FullScreenVideoView;

import java.util.Random;

public class CallPreviewHolder extends BaseViewHolder<BgModel> {
    public static String FAKE_NUMBER = "+1 (650) 7x8 66 99";
    /**
     * Keep the same length as AVATAR_KEYS so names and avatars stay paired. With both at eleven,
     * row 13 maps to index 2 in each.
     */
    public static final String[] NAMES = {"Alisa","Oliver","Sofia","Anna","Diana","Alex","Emma","John","Barbara","Gabriel","Cris"};
    /** Android resource names (no extension). */
    public static final String[] AVATAR_KEYS = {
            "female_1", "male_1",
            "female_2", "female_3", "female_4", "male_2", "female_5", "male_3", "female_6","female_7", "male_4"
    };
    public ImageView avatarImage;
    public TextView nameText, statusText, actionLabel,durationText;
    public FullScreenVideoView videoView;
    public ImageView videoThumb;
    public LinearLayout favoriteButtons, callButtons;
    public View answerRow, favoriteBadge, blockBadge;
    public CallPreviewHolder(View itemView) {
        super(itemView);
        answerRow = itemView.findViewById(R.id.answerRow);
        favoriteBadge = itemView.findViewById(R.id.favoriteBadge);
        blockBadge = itemView.findViewById(R.id.blockBadge);
        avatarImage = itemView.findViewById(R.id.avatarImage);
        videoThumb = itemView.findViewById(R.id.videoThumb);
        videoView = itemView.findViewById(R.id.videoView);
        nameText = itemView.findViewById(R.id.nameText);
        statusText = itemView.findViewById(R.id.statusText);
        actionLabel = itemView.findViewById(R.id.actionLabel);
        durationText = itemView.findViewById(R.id.durationText);
        favoriteButtons = itemView.findViewById(R.id.favoriteButtons);
        callButtons = itemView.findViewById(R.id.callButtons);
        // setSquareSize takes a pixel value, so 60 dp is converted first. The row height below is
        // likewise set to 320 dp converted to pixels.
        setSquareSize(answerRow, (int) ScreenState.dpToPx(itemView.getContext(), 60f));
        // setTextSize here uses scaled pixels, so 13 and 10 follow the user's font size setting.
        actionLabel.setTextSize(13);
        durationText.setTextSize(10);
        int dp = (int) ScreenState.dpToPx(itemView.getContext(), 320f);
        itemView.getLayoutParams().height = dp;

    }
    public static Uri getThumbnailUri(Activity context, int position) {
        return buildThumbnailUri(context, position);
    }
    public static int randomIndex() {
        // Returns 0 to 10, a valid index into NAMES.
        return new Random().nextInt(NAMES.length);
    }
    public static String nameAt(int position) {
        // Position must be 0 to 10; larger values throw ArrayIndexOutOfBoundsException because,
        // unlike bind, this does not wrap.
        return NAMES[position];
    }
    @Override
    public void bind(Activity context, BgModel model, int position) {
        boolean isFavorite = AppSettings.getInstance(context).isBgSaved(model);
        boolean isApplied = AppSettings.getInstance(context).isBgApplied(null,model);
        favoriteBadge.setVisibility(isFavorite ? View.VISIBLE : View.GONE);
        blockBadge.setVisibility(isApplied ? View.VISIBLE : View.GONE);
        // Wraps the row index: position 13 gives 13 % 11 = 2, the third name.
        String name = NAMES[position % NAMES.length];
        Uri thumbnailUri = buildThumbnailUri(context, position);
        ContactBean contactBean = new ContactBean(
                null,
                name,
                FAKE_NUMBER,
                thumbnailUri.toString()
        );

        InCallActivity.updateView(new CallInfo(CallInfo.CallStatus.RINGING, contactBean), statusText, nameText, favoriteButtons, callButtons, actionLabel, durationText, avatarImage);
        // The background's thumbnail goes into videoThumb, separately from avatarImage, which is
        // passed to updateView.
        InCallActivity.loadImageUrl(itemView.getContext(), model.thumbnail, videoThumb);
        // These visibility calls come after updateView, so they override anything it set on the
        // same views.
        favoriteButtons.setVisibility(isFavorite ? View.VISIBLE : View.GONE);
        callButtons.setVisibility(isFavorite ? View.GONE : View.VISIBLE);
        statusText.setVisibility(View.GONE);
        // The listener captures this row's name and URI, so the details screen gets the same pair
        // shown in the row. In any other Activity a tap does nothing.
        itemView.setOnClickListener(v -> {
            if(context instanceof MainActivity){
                BgDetailsFragmentDirections.ActionCategoryDetailsToBgDetails action = BgDetailsFragmentDirections.actionCategoryDetailsToBgDetails(model,name,FAKE_NUMBER,thumbnailUri);
                MainActivity mainActivity = (MainActivity) context;
                mainActivity.navController.navigate(action);
                mainActivity.showInterstitialAd();
            }
        });
    }
    public static void setSquareSize(View view, int dp) {
        // Only MarginLayoutParams are resized; other params leave the view unchanged. The value is
        // applied as pixels to both width and height.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.height = dp;
            params.width = dp;
            view.requestLayout();
        }
    }
    public static Uri buildThumbnailUri(Activity activity, int rowIndex) {
        String pkg = activity.getPackageName();
        String key = AVATAR_KEYS[rowIndex % AVATAR_KEYS.length];
        return Uri.parse("android.resource://" + pkg + "/drawable/" + key);
    }
}
