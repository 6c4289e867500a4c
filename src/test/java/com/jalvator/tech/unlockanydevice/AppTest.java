/*
 * Robolectric tests drive the app's screens end to end. They set the installer and stored
 * preferences, open activities and click views, then check started intents, dialogs, list rows and
 * the clipboard. The helpers chain screens: nextStarted idles the main looper and takes the next
 * started intent, follow checks that intent's target and opens that activity with it, and row lays
 * out a RecyclerView so its holders exist. Whether the installer is Google Play decides both the
 * licence check and whether ads are requested, so most tests set it before opening MainActivity.
 */
package com.jalvator.tech.unlockanydevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.github.javiersantos.piracychecker.LicenseActivity;
import com.jalvator.tech.unlockanydevice.Data.MethodRepository;
import com.jalvator.tech.unlockanydevice.Models.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric gives each test a new application, so installer and preference changes made in one
 * test do not carry over to the next.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * "com.android.vending" is one of the names AppConstants accepts. With it, MainActivity stays
     * open and ads are requested, as the first test shows.
     */
    private void installFromGooglePlay() {
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
    }

    /**
     * setup() takes the activity through create, start, resume and making it visible, so its views
     * are laid out and shown.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private Intent nextStarted() {
        // Runs posted main-thread work first, so intents started from callbacks or dialogs have
        // been recorded.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /** Opens the screen that the last started intent names. */
    private Activity follow(Activity from, Class<? extends Activity> expected) {
        // The activity is then built from this same intent, so its extras reach the opened screen.
        Intent intent = nextStarted();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(expected, intent);
    }

    private View row(Activity activity, int recyclerId, int position) {
        RecyclerView list = activity.findViewById(recyclerId);
        // A Robolectric RecyclerView has no layout pass on its own. Without measure and a 1080 by
        // 10000 layout, findViewHolderForAdapterPosition returns null and the next line throws.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private MainActivity launchWithType(String type) {
        // Writes the same keys the first-run dialog fills, marking the first run as done with the
        // given type. commit() writes synchronously, so the activity opened next reads these
        // values.
        app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).edit()
                .putString("network", type).putBoolean("first_run_key", true).commit();
        installFromGooglePlay();
        return open(MainActivity.class, null);
    }

    @Test
    public void startsThroughManifestAndOpensLicenceScreenUnlessInstalledFromGooglePlay() {
        assertTrue(app instanceof MyApp);
        // No installer is set yet, so the licence check fails: MainActivity finishes and starts
        // LicenseActivity.
        MainActivity unlicensed = open(MainActivity.class, null);
        assertTrue(unlicensed.isFinishing());
        assertEquals(LicenseActivity.class.getName(), nextStarted().getComponent().getClassName());

        installFromGooglePlay();
        MainActivity home = open(MainActivity.class, null);
        assertFalse(home.isFinishing());
        assertTrue(home.findViewById(R.id.start).isShown());
        assertTrue(home.findViewById(R.id.Cardcodes).isShown());
    }

    @Test
    public void deviceTypeIsAskedOnFirstLaunchStoredAndChangeable() {
        installFromGooglePlay();
        MainActivity first = open(MainActivity.class, null);
        // The first launch without stored values shows the device type dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.oppo).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Oppo", ((TextView) first.findViewById(R.id.textView_countryName)).getText().toString());

        MainActivity second = open(MainActivity.class, null);
        // The second launch shows no new dialog, so the latest dialog is still the first one.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals("Oppo", ((TextView) second.findViewById(R.id.textView_countryName)).getText().toString());
        second.findViewById(R.id.changeCountry).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        // The change button opens a new dialog instance, and picking Acer updates the label on the
        // screen that is already open.
        assertNotSame(dialog, again);
        again.findViewById(R.id.acer).performClick();
        assertEquals("Acer", ((TextView) second.findViewById(R.id.textView_countryName)).getText().toString());
    }

    @Test
    public void startCardShowsInterstitialThenListsTheStoredTypesMethodsAndTheirSolutions() {
        MainActivity home = launchWithType("Huawei");
        home.findViewById(R.id.start).performClick();
        // The interstitial is showing: the list opens only once it is dismissed.
        assertNull(shadowOf(app).getNextStartedActivity());
        // follow idles the main looper, after which the method list must be the next started
        // screen.
        Activity methods = follow(home, MethodListActivity.class);

        // Builds the expected list the same way the screen is checked: by type name, in repository
        // order, so row i matches huawei.get(i).
        List<Method> huawei = new ArrayList<>();
        for (Method method : MethodRepository.methodList) {
            if (method.getCompany().toString().equals("Huawei")) {
                huawei.add(method);
            }
        }
        assertEquals("Huawei", ((Toolbar) methods.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView list = methods.findViewById(R.id.recyclerView);
        assertEquals(huawei.size(), list.getAdapter().getItemCount());
        // With a Google Play install, the native ad slot is visible.
        assertEquals(View.VISIBLE, methods.findViewById(R.id.my_template).getVisibility());

        for (int i = 0; i < huawei.size(); i++) {
            View shown = row(methods, R.id.recyclerView, i);
            assertEquals(huawei.get(i).getMethodName(), ((TextView) shown.findViewById(R.id.bill_name)).getText().toString());
        }
        View firstRow = row(methods, R.id.recyclerView, 0);
        firstRow.performClick();
        // Tapping a row, like the start card, starts nothing until the looper is idled.
        assertNull(shadowOf(app).getNextStartedActivity());
        Activity solution = follow(methods, SolutionActivity.class);
        // The solution title is the method name followed by a colon.
        assertEquals(huawei.get(0).getMethodName() + ":", ((TextView) solution.findViewById(R.id.title)).getText().toString());
        assertEquals(huawei.get(0).getSolution(), ((TextView) solution.findViewById(R.id.txtsolution)).getText().toString());
    }

    @Test
    public void expiredInterstitialStillOpensTheChosenScreen() {
        MainActivity home = launchWithType("Huawei");
        // Moves the clock forward 61 minutes before the tap; the list must still open once the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(61));
        home.findViewById(R.id.start).performClick();
        assertEquals(MethodListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void withoutGooglePlayNoAdIsAskedForAndScreensOpenAtOnce() {
        // No installer is set and no first-run flag is written; the stored type alone is enough
        // for the list screen to open directly.
        app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).edit()
                .putString("network", "Acer").commit();
        Activity methods = open(MethodListActivity.class, null);
        assertEquals(View.GONE, methods.findViewById(R.id.my_template).getVisibility());
        row(methods, R.id.recyclerView, 0).performClick();
        // Without an ad in the way, the solution screen starts at once, with no idling.
        assertEquals(SolutionActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void solutionShowsTheDrawableItNames() {
        // The loop keeps the last match. Only the Samsung recovery entry has a marker, so
        // withImage is that entry.
        Method withImage = null;
        for (Method method : MethodRepository.methodList) {
            if (method.getSolution().contains("[img src=")) {
                withImage = method;
            }
        }
        installFromGooglePlay();
        // The solution screen reads the solution text and method name from these two extra keys.
        Activity solution = open(SolutionActivity.class, new Intent(app, SolutionActivity.class)
                .putExtra("solution_key", withImage.getSolution()).putExtra("company_name_key", withImage.getMethodName()));
        Spanned text = (Spanned) ((TextView) solution.findViewById(R.id.txtsolution)).getText();
        ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
        assertEquals(1, images.length);
        // Exactly one ImageSpan is expected, created from R.drawable.recovery_keys.
        assertEquals(R.drawable.recovery_keys, shadowOf(images[0].getDrawable()).getCreatedFromResId());
    }

    @Test
    public void codesCardOpensBrandCodesWhoseRowsCopyAndShareDetailsThenCode() {
        MainActivity home = launchWithType("Samsung");
        home.findViewById(R.id.Cardcodes).performClick();
        Activity brands = follow(home, selectproduct.class);
        brands.findViewById(R.id.btnsamsung).performClick();
        Activity codes = follow(brands, code.class);
        assertEquals("samsung codes", codes.getTitle().toString());

        // Row 0 must pair the first entry of the code array with the first entry of the details
        // array.
        String code = app.getResources().getStringArray(R.array.samsungcode)[0];
        String details = app.getResources().getStringArray(R.array.samsungdetails)[0];
        View first = row(codes, R.id.codelist, 0);
        assertEquals(code, ((TextView) first.findViewById(R.id.code)).getText().toString());
        assertEquals(details, ((TextView) first.findViewById(R.id.detail)).getText().toString());
        first.findViewById(R.id.imageCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Both copy and share use the text details, then a newline, then the code.
        assertEquals(details + "\n" + code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        first.findViewById(R.id.imageSend).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        // The share button starts a chooser, so the text is read from the send intent inside its
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(details + "\n" + code, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void homeCardsStartTheirIntents() {
        // Each card's intent is read right after its click, because getNextStartedActivity removes
        // the intent it returns.
        MainActivity home = launchWithType("General");
        home.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + BuildConfig.APPLICATION_ID));
        home.findViewById(R.id.rate).performClick();
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().endsWith("id=" + BuildConfig.APPLICATION_ID));
        home.findViewById(R.id.moreapps).performClick();
        assertEquals(app.getString(R.string.more_apps_link), shadowOf(app).getNextStartedActivity().getDataString());
        home.findViewById(R.id.privacy).performClick();
        assertEquals(app.getString(R.string.privacy_policy), shadowOf(app).getNextStartedActivity().getDataString());
        home.findViewById(R.id.terms).performClick();
        assertEquals(app.getString(R.string.terms_link), shadowOf(app).getNextStartedActivity().getDataString());
        home.findViewById(R.id.about).performClick();
        Activity about = follow(home, AboutActivity.class);
        assertEquals("Version " + BuildConfig.VERSION_NAME, ((TextView) about.findViewById(R.id.about_version)).getText().toString());
    }

    @Test
    public void backShowsExitDialogWhereNoStaysAndYesCloses() {
        MainActivity home = launchWithType("Samsung");
        // Back does not finish the home screen; it opens the exit dialog.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.btnno).performClick();
        assertFalse(exit.isShowing());
        // "No" only closes the dialog, and the activity keeps running.
        assertFalse(home.isFinishing());

        home.onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.btnidcard).performClick();
        // The dialog's other button opens a fixed store page.
        assertEquals("https://play.google.com/store/apps/details?id=com.jalvator.idcardswallet",
                shadowOf(app).getNextStartedActivity().getDataString());
        again.findViewById(R.id.btnyes).performClick();
        // "Yes" finishes the home screen.
        assertTrue(home.isFinishing());
    }
}
