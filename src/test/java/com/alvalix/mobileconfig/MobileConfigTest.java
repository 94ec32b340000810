/*
 * Robolectric tests that drive the app as a user would: each test starts the launcher activity,
 * checks that it is DashboardActivity, clicks a label and builds the screen that the click asks
 * for. Shadows seed the device data first (Build fields, cameras, StatFs, memory info, sensors),
 * and the tests then read what the screen's list, pie chart or text shows. Helpers share the
 * checks for list rows, fonts and the return to a new dashboard. The CPU test reads the host's own
 * /proc/cpuinfo, so it needs that file.
 */
package com.alvalix.mobileconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.util.Size;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.firebase.messaging.FirebaseMessaging;

import org.eazegraph.lib.charts.PieChart;
import org.eazegraph.lib.models.PieModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each job from the app's start: the launcher intent, then the dashboard's labels. The screen is
 * tall enough for a list to show every row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class MobileConfigTest {

    /**
     * These are the six dashboard labels, each opening one details screen; the Up and Back test
     * loops over all of them.
     */
    private static final int[] LABELS = {R.id.txt_deviceDetails, R.id.txt_camera, R.id.txt_memoryDetails,
            R.id.txt_sensorDetails, R.id.txt_ramDetails, R.id.txt_cpuDetails};

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Extras ride on the real launcher intent, so push payloads reach the dashboard as they would
     * at app start, and setup runs create through resume.
     */
    private DashboardActivity start(Intent extras) {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(DashboardActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(DashboardActivity.class, launch.putExtras(extras)).setup().get();
    }

    /** Starts the app, clicks a dashboard label and starts the screen it asks for. */
    private Activity open(int label) throws Exception {
        DashboardActivity dashboard = start(new Intent());
        assertTrue(dashboard.findViewById(label).performClick());
        // The dashboard finishes itself on a click, which is why details screens start a new one
        // on Up and Back.
        assertTrue(dashboard.isFinishing());
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        // The class is taken from the intent rather than expected per label, so one helper serves
        // all six labels.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The texts of each row the screen's list shows. */
    private static List<List<String>> rows(Activity screen) {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerView);
        List<List<String>> rows = new ArrayList<>();
        // Only attached children are counted; the tall screen qualifier lets every row be laid
        // out, so the count matches the adapter's.
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            // Each row is taken as a ViewGroup whose first two children are TextViews, the label
            // and then the value.
            rows.add(List.of(((TextView) row.getChildAt(0)).getText().toString(),
                    ((TextView) row.getChildAt(1)).getText().toString()));
        }
        assertEquals(list.getAdapter().getItemCount(), rows.size());
        return rows;
    }

    private static void assertFont(String asset, TextView view) {
        // Compares the family name that the shadow typeface recorded with the asset path it was
        // loaded from.
        assertEquals(asset, shadowOf(view.getTypeface()).getFontDescription().getFamilyName());
    }

    private static void assertBackToDashboard(Activity screen) {
        assertTrue(screen.isFinishing());
        assertEquals(DashboardActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // A second poll that returns null proves that only one activity was started.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void startShowsDashboardWithFontsAdAndNewsTopic() {
        DashboardActivity dashboard = start(new Intent());
        TextView title = (TextView) dashboard.findViewById(R.id.toolbar_title);
        assertEquals("Mobile Config", title.getText().toString());
        assertFont("fonts/Track.ttf", title);
        for (int label : LABELS) {
            TextView view = (TextView) dashboard.findViewById(label);
            assertTrue(view.getText().length() > 0);
            assertFont("fonts/SignikaNegative-Light.ttf", view);
        }
        // The ad view keeps the last request it loaded, so a non-null request means loadAds ran.
        assertNotNull(((AdView) dashboard.findViewById(R.id.adView)).getAdRequest());
        // The messaging instance keeps the topics subscribed to, so this shows that the dashboard
        // subscribed to news.
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("news"));
    }

    @Test
    public void pushPayloadExtrasShowAsToasts() {
        Intent payload = new Intent().putExtra("title", "Hello").putExtra("google.sent_time", 1234L);
        start(payload);
        // The dashboard toasts each extra as "Key: k Value: v"; the long 1234L shows in its
        // decimal form.
        assertTrue(ShadowToast.showedToast("Key: title Value: Hello"));
        assertTrue(ShadowToast.showedToast("Key: google.sent_time Value: 1234"));
    }

    @Test
    public void upAndBackOnEachScreenStartANewDashboard() throws Exception {
        for (int label : LABELS) {
            Activity screen = open(label);
            assertNotNull(((AdView) screen.findViewById(R.id.adView)).getAdRequest());
            assertEquals("Mobile Config", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
            // Clicking home runs onOptionsItemSelected, which calls onBackPressed.
            shadowOf(screen).clickMenuItem(android.R.id.home);
            assertBackToDashboard(screen);
            // A fresh screen is needed here because the first one has already finished.
            screen = open(label);
            screen.onBackPressed();
            assertBackToDashboard(screen);
        }
    }

    @Test
    public void deviceDetailsShowTenBuildFieldsUnderTheirLabels() throws Exception {
        String[] fields = {"MODEL", "BRAND", "MANUFACTURER", "DEVICE", "BOARD", "DISPLAY", "FINGERPRINT",
                "HARDWARE", "PRODUCT", "USER"};
        int[] labels = {R.string.model, R.string.brand, R.string.manufacturer, R.string.device, R.string.board,
                R.string.display, R.string.fingerprint, R.string.hardware, R.string.product, R.string.user};
        Map<String, String> expected = new HashMap<>();
        for (int i = 0; i < fields.length; i++) {
            // Build fields are static finals, so they are set by reflection before the screen is
            // opened and reads them.
            ReflectionHelpers.setStaticField(Build.class, fields[i], "value of " + fields[i]);
            expected.put(app.getString(labels[i]), "value of " + fields[i]);
        }
        Map<String, String> shown = new HashMap<>();
        for (List<String> row : rows(open(R.id.txt_deviceDetails))) {
            shown.put(row.get(0), row.get(1));
        }
        // Requiring ten entries also catches two fields shown under one label, which would
        // collapse in the map.
        assertEquals(10, shown.size());
        assertEquals(expected, shown);
    }

    @Test
    public void cameraCardsShowMegaPixelsAndType() throws Exception {
        // With no camera added the id list is empty, so no rows are shown.
        assertEquals(0, rows(open(R.id.txt_camera)).size());
        CameraManager cameras = app.getSystemService(CameraManager.class);
        shadowOf(cameras).addCamera("0", camera(4160, 3120, CameraCharacteristics.LENS_FACING_BACK));
        shadowOf(cameras).addCamera("1", camera(2592, 1944, CameraCharacteristics.LENS_FACING_FRONT));
        // 4160 x 3120 rounds to 13 MP and 2592 x 1944 to 5 MP. Rows keep the id order 0 then 1,
        // and the type text follows LENS_FACING.
        assertEquals(List.of(List.of("13 MP", "Back camera"), List.of("5 MP", "Front camera")),
                rows(open(R.id.txt_camera)));
    }

    private static CameraCharacteristics camera(int width, int height, int facing) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = shadowOf(characteristics);
        shadow.set(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE, new Size(width, height));
        shadow.set(CameraCharacteristics.LENS_FACING, facing);
        return characteristics;
    }

    @Test
    public void memoryDetailsShowFreeAndTotalStorage() throws Exception {
        // 4096-byte blocks: 8 GiB in all, 2 GiB free.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 2097152, 524288, 524288);
        // The 524288 available blocks of 4096 bytes make 2048 MB, or 2.00 GB, and the 2097152
        // total blocks make 8.00 GB, so the pie is 25 to 75.
        assertPieAndText(open(R.id.txt_memoryDetails), "2.00GB/8.00GB");
    }

    @Test
    public void ramDetailsShowFreeAndTotalRam() throws Exception {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        memoryInfo.availMem = 1L << 30;
        // 1 GiB of 4 GiB is free: 1073741824 bytes become 1024 MB and then 1.00 GB, a 25 percent
        // free slice.
        memoryInfo.totalMem = 4L << 30;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memoryInfo);
        assertPieAndText(open(R.id.txt_ramDetails), "1.00GB/4.00GB");
    }

    /** A quarter is free: the free slice first, then the used rest. */
    private static void assertPieAndText(Activity screen, String text) {
        assertEquals(text, ((TextView) screen.findViewById(R.id.total)).getText().toString());
        List<PieModel> slices = ((PieChart) screen.findViewById(R.id.ramDetails)).getData();
        assertEquals(2, slices.size());
        // The 0.01 tolerance absorbs float rounding in the percent division.
        assertEquals(25f, slices.get(0).getValue(), 0.01f);
        assertEquals(75f, slices.get(1).getValue(), 0.01f);
    }

    @Test
    public void sensorCardsShowTheirNames() throws Exception {
        SensorManager sensors = app.getSystemService(SensorManager.class);
        for (String name : new String[] {"Accelerometer A", "Gyroscope B"}) {
            // Both sensors are added as accelerometers and only their names differ, so the screen
            // must list two sensors of one type.
            Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
            shadowOf(sensor).setName(name);
            shadowOf(sensors).addSensor(sensor);
        }
        // A set is compared because the order of sensors is not asserted; the first text of each
        // row is expected to be empty.
        assertEquals(Set.of(List.of("", "Accelerometer A"), List.of("", "Gyroscope B")),
                new HashSet<>(rows(open(R.id.txt_sensorDetails))));
    }

    @Test
    public void cpuInfoShowsOneRowPerNameWithoutFlags() throws Exception {
        Set<String> names = new HashSet<>();
        for (String line : Files.readAllLines(Paths.get("/proc/cpuinfo"))) {
            if (line.contains(":")) {
                // Names repeated by later processors collapse in the set, as they do in
                // readCpuInfo's map.
                names.add(line.substring(0, line.indexOf(':')).trim());
            }
        }
        // The screen is expected to leave out flags, so that name is removed from the expected
        // count.
        names.remove("flags");
        List<List<String>> rows = rows(open(R.id.txt_cpuDetails));
        assertEquals(names.size(), rows.size());
        Map<String, String> shown = new HashMap<>();
        for (List<String> row : rows) {
            shown.put(row.get(0), row.get(1));
        }
        // Names are looked up with a first capital, so the screen is expected to show them that
        // way, and Flags must be absent.
        assertTrue(shown.get("Processor").length() > 0);
        assertNull(shown.get("Flags"));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void displayDetailsLogDensityWidthAndHeight() {
        Robolectric.buildActivity(DisplayDetailsActivity.class, new Intent(app, DisplayDetailsActivity.class))
                .setup();
        // The xhdpi qualifier makes the density 2.0; width and height come from the same default
        // display.
        Display display = app.getSystemService(DisplayManager.class).getDisplays()[0];
        // Only the first log under the result tag is checked, and its text must join the values
        // with exactly these separators.
        assertEquals("density :2.0 width:" + display.getWidth() + " height" + display.getHeight(),
                ShadowLog.getLogsForTag("result").get(0).msg);
    }
}
