/*
 * Runs the main dashboard screen: a footer of four round tab buttons, a toolbar with a title and
 * two icon buttons, and a fragment container that starts on the home fragment. onCreate binds the
 * layout, init colours the footer from the client details and applies white-label texts, then
 * checkTermsAndCondition asks the server, or offline uses the saved answer, whether new terms must
 * be accepted and shows a non-cancellable dialog if so. Every footer and toolbar click goes
 * through onClick, which reads mTabSelected to decide what to push or open. While started, the
 * activity takes HeaderEvents from the default EventBus to update the toolbar title.
 */
package com.pritario.payix.ui;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritario.payix.PayixApp;
import com.pritario.payix.R;
import com.pritario.payix.databinding.ActivityDashboardBinding;
import com.pritario.payix.event.HeaderEvent;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.network.BaseCallback;
import com.pritario.payix.network.BaseResponse;
import com.pritario.payix.network.RequestController;
import com.pritario.payix.network.request.auth.WhiteLabel;
import com.pritario.payix.network.response.auth.ClientInfo;
import com.pritario.payix.network.response.auth.TermsAndCondResponse;
import com.pritario.payix.network.retrofit.AuthWebServices;
import com.pritario.payix.notifications.badger.BadgeMaker;
import com.pritario.payix.ui.auth.TermsAndConditionsUpdateActivity;
import com.pritario.payix.ui.chat.ChatActivity;
import com.pritario.payix.ui.home.HomeFragment;
import com.pritario.payix.ui.home.TransparentPopupActivity;
import com.pritario.payix.ui.schedule.SchedulePaymentActivity;
import com.pritario.payix.util.ColorCircleDrawable;
import com.pritario.payix.util.Constants;
import com.pritario.payix.util.LogUtils;
import com.pritario.payix.util.Navigator;
import com.pritario.payix.util.PreferenceUtil;
import com.pritario.payix.util.Utils;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

public class DashBoardActivity extends BaseActivity implements View.OnClickListener
{
    private static final int MY_PERMISSIONS_REQUEST_WRITE_STORAGE = 101;
    /**
     * Tab currently highlighted, one of the TAB_ constants, or -1 until init selects home. onClick
     * compares against it to ignore repeat taps and passes it to pushFragment alongside the new
     * tab; the toolbar icon handlers read it to pick their target.
     */
    private int                   mTabSelected     = -1;
    private static final int      TAB_HOME         = 1;
    private static final int      TAB_SCHEDULE     = 2;
    private static final int      TAB_RECEIPT      = 3;
    private static final int      TAB_CHAT         = 4;

    /**
     * Static, so it is shared by every instance and readable without a reference to the activity.
     * onStart sets it and onDestroy clears it, so it stays true while the activity is stopped but
     * not yet destroyed.
     */
    private static boolean        isDashBoardAvailable;
    private final int             REQUEST_CODE     = 1200;
    /**
     * Created in onCreate before any view is touched, so every other method needs onCreate to have
     * run first.
     */
    private ActivityDashboardBinding mainBinding;
    /**
     * Filled circle in the client's secondary colour, or orange as the fallback, used as the
     * background of whichever footer tab is selected.
     */
    private ColorCircleDrawable   mDrawableGreen;
    private int mWhiteColor;
    private int mGreyColor;

    public static boolean isDashBoardAvailable()
    {
        return isDashBoardAvailable;
    }

    public static void setIsDashBoardAvailable( boolean isDashBoardAvailable )
    {
        DashBoardActivity.isDashBoardAvailable = isDashBoardAvailable;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        mainBinding = DataBindingUtil.setContentView( this, R.layout.activity_dashboard );
        init();
        // Runs after the UI is built; when online the answer comes back asynchronously, so the
        // dashboard is already shown before any terms dialog appears over it.
        checkTermsAndCondition();
    }

    private void init()
    {
        // Clears any app icon badge each time the dashboard is created.
        BadgeMaker.removeBadge( this );
        LogUtils.LOGD( "fcmToken>>", PreferenceUtil.getFCMToken() + "" );
        // with(this) is called only when no DataController exists yet, so the getInstance calls
        // below get an instance.
        if( DataController.getInstance() == null )
        {
            DataController.with( this );
        }
        ClientInfo clientDetail = DataController.getInstance().getClientDetail();
        // An empty, missing or malformed colour code from the client details falls back to orange.
        int secondaryColor = clientDetail != null && Utils.isColorCode(clientDetail.getColorCode()) ? Color.parseColor(clientDetail.getColorCode()) : ContextCompat.getColor(  this, R.color.orange );
        // Picasso loads the secondary watermark image from the saved image settings asynchronously
        // into the logo view.
        Picasso.get().load( PreferenceUtil.getImages().getSecondaryImageName() ).into( mainBinding.imageWaterLogo );
        // The selected-tab circle and the white and grey text colours are computed once here and
        // reused by setSelectedTab on every tab switch.
        mDrawableGreen = new ColorCircleDrawable(secondaryColor);
        mWhiteColor = ContextCompat.getColor( this, R.color.white );
        mGreyColor = ContextCompat.getColor( this, R.color.grey_70 );
        mainBinding.footer.buttonHome.setOnClickListener( this );

        mainBinding.footer.buttonSchedule.setOnClickListener( this );
        mainBinding.footer.buttonChat.setOnClickListener( this );
        mainBinding.footer.buttonReceipt.setOnClickListener( this );

        mainBinding.layoutToolbar.imageInfo.setOnClickListener( this );
        mainBinding.layoutToolbar.imageSetting.setOnClickListener( this );

        // Marks home as selected, which also sets mTabSelected to TAB_HOME, before the home
        // fragment is pushed into the container.
        setSelectedTab( mainBinding.footer.buttonHome, mDrawableGreen, mWhiteColor, TAB_HOME );

        pushFragment( Constants.FRAGMENTS.TAB_HOME, null, R.id.fragment_container, false, false, ANIMATION_TYPE.FADE );

        // When launched with extra_settings_page set to true, the settings screen is opened
        // straight away on top of the dashboard.
        if( ( getIntent().getExtras() != null ) && ( getIntent().getBooleanExtra( "extra_settings_page", false ) ) )
        {
            openSettingsTabs();
        }


        // White-label texts override the four footer labels; without a WhiteLabel the labels from
        // the layout stay.
        WhiteLabel whiteLabel = DataController.getInstance().getWhiteLabel();
        if( whiteLabel != null )
        {
            mainBinding.footer.buttonHome.setText( whiteLabel.getHome() );
            mainBinding.footer.buttonSchedule.setText( whiteLabel.getSchedule() );
            mainBinding.footer.buttonChat.setText( whiteLabel.getChat() );
            mainBinding.footer.buttonReceipt.setText( whiteLabel.getReceipts() );
        }

    }

    /**
     * Two-line variant: hides the single title and shows the type-2 header. INVISIBLE rather than
     * GONE keeps the hidden view's space, so the toolbar layout does not shift between the two
     * styles.
     */
    private void setHeader( String header1, String header2 )
    {
        mainBinding.layoutToolbar.textTitle.setVisibility( View.INVISIBLE );
        mainBinding.layoutToolbar.linearHeaderType2.setVisibility( View.VISIBLE );

        mainBinding.layoutToolbar.textHeader1Type2.setText( header1 );
        mainBinding.layoutToolbar.textHeader2Type2.setText( header2 );
    }

    /**
     * Single-line centred title, the counterpart of the two-line setHeader; onHeaderEventCalled
     * picks between them.
     */
    public void setHeader( String header )
    {
        mainBinding.layoutToolbar.textTitle.setVisibility( View.VISIBLE );
        mainBinding.layoutToolbar.linearHeaderType2.setVisibility( View.INVISIBLE );
        mainBinding.layoutToolbar.textTitle.setGravity( Gravity.CENTER );
        mainBinding.layoutToolbar.textTitle.setText( header );
    }

    /**
     * Sets the left hand side image icon on toolbar.
     *
     * @param drawableId the drawable id
     */
    public void setLeftImageIcon( @DrawableRes int drawableId )
    {
        mainBinding.layoutToolbar.imageSetting.setImageResource( drawableId );
    }

    /**
     * Sets the right hand side image icon on toolbar.
     *
     * @param drawableId the drawable id
     */
    public void setRightImageIcon( @DrawableRes int drawableId )
    {
        mainBinding.layoutToolbar.imageInfo.setImageResource( drawableId );
    }

    /**
     * Hide Right side image icon.
     */
    public void hideRightImageIcon()
    {
        mainBinding.layoutToolbar.imageInfo.setVisibility( View.INVISIBLE );
    }

    /**
     * Hide Left side image icon.
     */
    public void hideLeftImageIcon()
    {
        mainBinding.layoutToolbar.imageSetting.setVisibility( View.INVISIBLE );
    }

    /**
     * Remove Left side image icon and align the title to the left.
     */
    public void removeLeftImageIcon()
    {
        mainBinding.layoutToolbar.imageSetting.setVisibility( View.GONE );
        // A fresh wrap-content params object drops the title's earlier rules, such as those set by
        // addLeftImageIcon, so the title is pinned to the left edge with a 24 dp left margin.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams( new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT ) );
        params.addRule( RelativeLayout.ALIGN_PARENT_LEFT, 1 );
        params.addRule( RelativeLayout.CENTER_VERTICAL, 1 );
        params.setMargins( Utils.dpToPx( this, 24 ), 0, 0, 0 );
        mainBinding.layoutToolbar.textTitle.setLayoutParams( params );
        mainBinding.layoutToolbar.textTitle.requestLayout();
    }

    /**
     * Show Left side image icon and place the title between the toolbar icons.
     */
    public void addLeftImageIcon()
    {
        mainBinding.layoutToolbar.imageSetting.setVisibility( View.VISIBLE );
        // Rebuilds the title rules from scratch, undoing removeLeftImageIcon's left pin: the title
        // sits between the settings and info icons, centred horizontally and vertically.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams( new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT ) );
        params.addRule( RelativeLayout.END_OF, R.id.image_Setting );
        params.addRule( RelativeLayout.START_OF, R.id.image_info );
        params.addRule( RelativeLayout.CENTER_HORIZONTAL );
        params.addRule( RelativeLayout.CENTER_VERTICAL, 1 );
        params.setMargins( Utils.dpToPx( this, 24 ), 0, 0, 0 );
        mainBinding.layoutToolbar.textTitle.setLayoutParams( params );
        mainBinding.layoutToolbar.textTitle.requestLayout();
    }

    public void showLeftIcon()
    {
        mainBinding.layoutToolbar.imageSetting.setVisibility( View.VISIBLE );
    }

    /**
     * With alignLeft the single title is made visible and the two-line header hidden; otherwise
     * only the gravity changes, so whichever header was showing stays showing.
     */
    public void setHeaderTitle( String title, boolean alignLeft )
    {
        if( alignLeft )
        {
            mainBinding.layoutToolbar.textTitle.setVisibility( View.VISIBLE );
            mainBinding.layoutToolbar.linearHeaderType2.setVisibility( View.INVISIBLE );
            mainBinding.layoutToolbar.textTitle.setGravity( Gravity.START );
        }
        else
        {
            mainBinding.layoutToolbar.textTitle.setGravity( Gravity.CENTER );
        }
        mainBinding.layoutToolbar.textTitle.setText( title );
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // Paired with unregister in onStop, so HeaderEvents posted while the activity is stopped
        // are not delivered here.
        EventBus.getDefault().register( this );
        setIsDashBoardAvailable( true );
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        LogUtils.LOGE( "DashBoard", "onStop called" );
        EventBus.getDefault().unregister( this );
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        LogUtils.LOGE( "DashBoard", "onDestroy called" );
        DataController.getInstance();
        // Closes the DataController's Realm as the dashboard is destroyed, then clears the
        // availability flag.
        DataController.with( this ).closeRealm();
        setIsDashBoardAvailable( false );
    }

    /**
     * Resets every footer button to the unselected look, then styles the given button as selected.
     * Order matters: the customView calls replace the white circles with white ovals ringed in
     * light grey, and only afterwards does the chosen button get the coloured circle, so the
     * selection is not painted over. On API 21 and up all buttons get 15 px elevation and
     * translation Z so they cast shadows.
     */
    private void setSelectedTab( Button view, ColorCircleDrawable drawableGreen, int selectedTextColor, int tabSelected )
    {
        ColorCircleDrawable drawableWhite = new ColorCircleDrawable( mWhiteColor );
        mainBinding.footer.buttonHome.setBackground( drawableWhite );
        mainBinding.footer.buttonHome.setTextColor( mGreyColor );
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP )
        {
            mainBinding.footer.buttonHome.setElevation( 15f );
            mainBinding.footer.buttonHome.setTranslationZ( 15f );
            mainBinding.footer.buttonSchedule.setElevation( 15f );
            mainBinding.footer.buttonSchedule.setTranslationZ( 15f );
            mainBinding.footer.buttonReceipt.setElevation( 15f );
            mainBinding.footer.buttonReceipt.setTranslationZ( 15f );
            mainBinding.footer.buttonChat.setElevation( 15f );
            mainBinding.footer.buttonChat.setTranslationZ( 15f );
        }

        mainBinding.footer.buttonHome.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.ic_home_grey, 0, 0 );

        mainBinding.footer.buttonSchedule.setBackground( drawableWhite );
        mainBinding.footer.buttonSchedule.setTextColor( mGreyColor );
        mainBinding.footer.buttonSchedule
                .setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.ic_schedule, 0, 0 );

        mainBinding.footer.buttonChat.setBackground( drawableWhite );
        mainBinding.footer.buttonChat.setTextColor( mGreyColor );

        mainBinding.footer.buttonReceipt.setBackground( drawableWhite );
        mainBinding.footer.buttonReceipt.setTextColor( mGreyColor );
        mainBinding.footer.buttonReceipt
                .setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.ic_receipts, 0, 0 );

        customView( mainBinding.footer.buttonReceipt, mWhiteColor, mGreyColor );

        customView( mainBinding.footer.buttonChat, mWhiteColor, mGreyColor );

        customView( mainBinding.footer.buttonSchedule, mWhiteColor, mGreyColor );

        customView( mainBinding.footer.buttonHome, mWhiteColor, mGreyColor );

        view.setBackground( drawableGreen );

        view.setTextColor( selectedTextColor );
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP )
        {
            view.setElevation( 15f );
            view.setTranslationZ( 15f );
        }
        // Only home and receipt record themselves in mTabSelected here; for schedule onClick sets
        // it after this call. Chat has no branch because onClick opens ChatActivity instead of
        // selecting a tab.
        if( tabSelected == TAB_HOME )
        {
            mTabSelected = TAB_HOME;
            view.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.ic_home_white, 0, 0 );
        }
        else if( tabSelected == TAB_SCHEDULE )
        {
            view.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.ic_schedule_white, 0, 0 );
        }
        else if( tabSelected == TAB_RECEIPT )
        {
            mTabSelected = TAB_RECEIPT;
            view.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.ic_receipts_white, 0, 0 );
        }

    }

    /**
     * Settings are not a footer tab: they open in PayixWatermarkActivity, which is handed the
     * TAB_SETTINGS fragment key under payix_watermark_extra.
     */
    private void openSettingsTabs()
    {
        Bundle bundle = new Bundle();
        bundle.putSerializable( "payix_watermark_extra", Constants.FRAGMENTS.TAB_SETTINGS );
        Navigator.getInstance()
                .navigateToActivityWithData( DashBoardActivity.this, PayixWatermarkActivity.class,
                        bundle );
    }

    @Override
    public void onClick( View v )
    {
        // Home, schedule and receipt each clear the saved card and return early when their tab is
        // already selected, so a repeat tap neither re-pushes the fragment nor restyles the
        // footer. Otherwise each pushes its fragment with the new and the current tab, restyles
        // the footer, and updates mTabSelected last, so pushFragment still sees the previous tab.
        switch( v.getId() )
        {

            case R.id.button_home:
                PreferenceUtil.setSavedCard( null );
                // showLeftIcon runs before the early return, so the settings icon reappears even
                // on a repeat tap of home.
                showLeftIcon();
                if( mTabSelected == TAB_HOME )
                {
                    return;
                }
                setLeftImageIcon( R.drawable.ic_settings );
                pushFragment( Constants.FRAGMENTS.TAB_HOME, null, R.id.fragment_container, false,
                        TAB_HOME, mTabSelected );
                setSelectedTab( mainBinding.footer.buttonHome, mDrawableGreen, mWhiteColor, TAB_HOME );
                mTabSelected = TAB_HOME;
                break;
            case R.id.button_schedule:
                showLeftIcon();
                PreferenceUtil.setSavedCard( null );
                if( mTabSelected == TAB_SCHEDULE )
                {
                    return;
                }
                // Builds whose package name contains kitch use a different schedule icon and give
                // the two-line header 60 px of right padding.
                if (getApplicationContext().getPackageName().contains("kitch")) {
                    setLeftImageIcon(R.drawable.schedule);
                    mainBinding.layoutToolbar.linearHeaderType2.setPadding(0, 0, 60, 0);
                } else {
                    setLeftImageIcon(R.drawable.ic_schedule_white);
                }
                pushFragment( Constants.FRAGMENTS.TAB_SCHEDULE, null, R.id.fragment_container,
                        false, TAB_SCHEDULE, mTabSelected );
                setSelectedTab( mainBinding.footer.buttonSchedule, mDrawableGreen, mWhiteColor,
                        TAB_SCHEDULE );
                mTabSelected = TAB_SCHEDULE;
                break;

            case R.id.button_receipt:
                PreferenceUtil.setSavedCard( null );
                if( mTabSelected == TAB_RECEIPT )
                {
                    return;
                }
                pushFragment( Constants.FRAGMENTS.TAB_RECEIPT, null, R.id.fragment_container,
                        false, TAB_RECEIPT, mTabSelected );
                setSelectedTab( mainBinding.footer.buttonReceipt, mDrawableGreen, mWhiteColor,
                        TAB_RECEIPT );
                mTabSelected = TAB_RECEIPT;
                break;
            // Chat opens its own activity and leaves mTabSelected and the footer styling
            // unchanged.
            case R.id.button_chat:

                PreferenceUtil.setSavedCard( null );
                Navigator.getInstance().navigateToActivity( this, ChatActivity.class );
                break;

            // The left toolbar icon first clears the key expiry date notification flag, then acts
            // per tab: on schedule it opens SchedulePaymentActivity, on any other tab the settings
            // screen.
            case R.id.image_Setting:
                PreferenceUtil.setKeyExpiryDateNotif( false );
                if( mTabSelected == TAB_SCHEDULE )
                {
                    Navigator.getInstance()
                            .navigateToActivity( this, SchedulePaymentActivity.class );
                }
                else
                {
                    openSettingsTabs();
                }
                break;

            // The right info icon shows a transparent popup on home and schedule, first marking
            // the app UI as used by another screen, and opens the filters fragment in
            // PayixWatermarkActivity on receipts; with any other value of mTabSelected it does
            // nothing.
            case R.id.image_info:
                if( mTabSelected == TAB_HOME || mTabSelected == TAB_SCHEDULE )
                {
                    ( (PayixApp) getApplication() ).setUIUsedByOther( true );
                    Navigator.getInstance().navigateToActivity( this, TransparentPopupActivity.class );
                }
                else if( mTabSelected == TAB_RECEIPT )
                {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable( "payix_watermark_extra",
                            Constants.FRAGMENTS.FILTERS_FRAGMENT );
                    Navigator.getInstance()
                            .navigateToActivityWithData( this, PayixWatermarkActivity.class,
                                    bundle );
                }
                break;
            default:
        }
    }

    /**
     * Builds a new oval GradientDrawable filled with fillColor and ringed with a 5 px
     * light_gray_f0 stroke, and sets it as the button's background, replacing whatever was there.
     */
    private void customView( View button, int fillColor, int strokeColor )
    {

        int strokeColor2 = ContextCompat.getColor( this, R.color.light_gray_f0 );
        GradientDrawable shape = new GradientDrawable();
        shape.setShape( GradientDrawable.OVAL );
        shape.setCornerRadii( new float[] { 1, 1, 1, 1, 0, 0, 0, 0 } );
        shape.setColor( fillColor );
        shape.setStroke( 5, strokeColor2 );
        button.setBackground( shape );
    }

    /**
     * An empty or null header2 selects the single-line centred title; otherwise both lines are
     * shown. Either way the right icon is reset to the info icon. No threadMode is given, so
     * EventBus delivers on the posting thread, and since views are changed here the event must be
     * posted from the main thread.
     */
    @Subscribe
    public void onHeaderEventCalled( HeaderEvent event )
    {
        if( TextUtils.isEmpty( event.getHeader2() ) )
        {
            DashBoardActivity.this.setHeader( event.getHeader1() );
        }
        else
        {
            DashBoardActivity.this.setHeader( event.getHeader1(), event.getHeader2() );
        }
        DashBoardActivity.this.setRightImageIcon( R.drawable.ic_info );
    }

    @Override
    public void onBackPressed()
    {
        // After super, finish ends the dashboard in every case, so back closes it even when super
        // only popped a fragment.
        super.onBackPressed();
        finish();
    }

    @Override
    public String getActivityName()
    {
        return null;
    }

    @Override
    public void onRequestPermissionsResult( int requestCode, @NonNull String[] permissions,
                                            @NonNull int[] grantResults )
    {
        // super hands a fragment's own request's result to that fragment. The results of requests
        // made for the activity are forwarded only when the visible fragment is HomeFragment.
        super.onRequestPermissionsResult( requestCode, permissions, grantResults );
        // The instanceof check also covers an empty container, where findFragmentById gives null.
        Fragment fragment = getSupportFragmentManager().findFragmentById( R.id.fragment_container );
        if( fragment instanceof HomeFragment )
        {
            ( (HomeFragment) fragment )
                    .setCameraPermissionResult( requestCode, permissions, grantResults );
        }
    }

    /**
     * Offline, the last saved server answer decides: a saved response means terms were pending, so
     * the dialog is shown again from it. Online, the server is asked instead and its answer
     * updates what is saved.
     */
    private void checkTermsAndCondition()
    {
        if( !Utils.isNetworkAvailable( this ) )
        {
            if (PreferenceUtil.isTermsUpdateRequired() != null) {
                TermsAndCondResponse termsAndCondResponse = PreferenceUtil.isTermsUpdateRequired();
                showTermsDialog(termsAndCondResponse.getMessage(), termsAndCondResponse.getResult().getUrl());
            }
            return;
        }
        AuthWebServices authWebServices = RequestController.getInstance().createService( AuthWebServices.class, true );
        Call<TermsAndCondResponse> call = authWebServices.checkTermsAndConditionVersion();
        call.enqueue(new BaseCallback<TermsAndCondResponse>(this) {
            @Override
            public void onSuccess(TermsAndCondResponse termsAndCondResponse) {
                // Status 0 means new terms must be accepted: the dialog is shown and the response
                // saved for offline launches; any other status clears the saved response so later
                // offline launches skip the dialog.
                if (termsAndCondResponse.getResult().getStatus() == 0) {
                    showTermsDialog(termsAndCondResponse.getMessage(), termsAndCondResponse.getResult().getUrl());
                    PreferenceUtil.setTermsUpdateRequired(termsAndCondResponse);
                } else {
                    PreferenceUtil.setTermsUpdateRequired(null);
                }
            }

            // On failure the saved response is left as it was, so the next offline launch still
            // uses the earlier answer.
            @Override
            public void onFail(Call<TermsAndCondResponse> call, BaseResponse errorResponse) {

            }
        });
    }

    /**
     * Reuses the payment-decline dialog layout with its button relabelled Continue.
     * setCancelable(false) blocks back and outside taps, so the dialog closes only through a tap
     * made with network, which opens TermsAndConditionsUpdateActivity with the terms url.
     */
    public void showTermsDialog(String message, final String url) {
        // Create custom dialog object
        final Dialog dialog = new Dialog(this, R.style.Theme_Dialog);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_payment_decline);
        dialog.setCancelable(false);
        // Set dialog message
        TextView textMessage = ((TextView) dialog.findViewById(R.id.text_first_label));
        textMessage.setText(message);
        Button proceedButton = (Button) dialog.findViewById(R.id.button_try_again);
        proceedButton.setText(R.string.text_continue);
        proceedButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Without network the dialog stays open and a snackbar at the top says so, letting
                // the user tap again once connected.
                if (!Utils.isNetworkAvailable(DashBoardActivity.this)) {
                    DashBoardActivity.this.showSnakBarFromTop(DashBoardActivity.this.getString(R.string.no_internet), true);
                } else {
                    // extra_t_c carries the terms url and extra_privacy_text the
                    // terms_and_condition string for the update screen; the dialog is dismissed
                    // only after the activity is started.
                    Intent intent = new Intent(DashBoardActivity.this, TermsAndConditionsUpdateActivity.class);
                    intent.putExtra("extra_t_c", url);
                    intent.putExtra("extra_privacy_text", DashBoardActivity.this.getString(R.string.terms_and_condition));
                    DashBoardActivity.this.startActivity(intent);
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }
}
