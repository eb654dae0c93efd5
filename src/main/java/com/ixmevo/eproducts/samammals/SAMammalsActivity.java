/*
 * Runs the app's start-up sequence and then its main two-tab screen. onCreate shows a splash
 * layout, describes the single main expansion file and calls startDownloadIfNeeded. That method
 * either launches the downloader activity, whose outcome returns through onActivityResult, or goes
 * on to startInstall. startInstall runs a ResourceInstallThread while the licensed flag is false,
 * or calls setupMainUi directly. setupMainUi initialises resources and the database, sets
 * licensed, builds the Taxonomic and Alphabetic tabs and may show a what's-new dialog. The
 * licensed flag also gates the options menu and is kept across recreation under the key IMI. As
 * the database upgrade listener, the activity copies My List rows out before an upgrade and writes
 * them back afterwards.
 */
package com.ixmevo.eproducts.samammals;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TabHost;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.ixmevo.eproducts.core.GenericAppDownloaderActivity;
import com.ixmevo.eproducts.core.data.ListRecord;
import com.ixmevo.eproducts.core.data.OnDatabaseUpgradeListener;
import com.ixmevo.eproducts.core.data.PreferenceHelper;
import com.ixmevo.eproducts.core.lvi.DownloadItem;
import com.ixmevo.eproducts.core.ui.adapters.TabsAdapter;
import com.ixmevo.eproducts.core.util.DataUtils;
import com.ixmevo.eproducts.core.util.GlobalCodes;
import com.ixmevo.eproducts.core.util.StringUtils;
import com.ixmevo.eproducts.core.util.UIUtils;
import com.ixmevo.eproducts.downloader.DownloadFiles;
import com.ixmevo.eproducts.downloader.impl.XAPKFile;
import com.ixmevo.eproducts.samammals.fragments.AlphabeticFragment;
import com.ixmevo.eproducts.samammals.fragments.TaxonomicFragment;

import java.util.ArrayList;

/**
 * Main activity of the Mammals application Displays the splash screen and
 * initialises the main user content once loading is finished.
 */
public class SAMammalsActivity extends SherlockFragmentActivity implements
        View.OnClickListener, OnDatabaseUpgradeListener
{
    // Error status.
    String errorMessage;

    // File and version details.
    private int appVersion;
    /**
     * Base folder that areExpansionFilesPresent checks for files; stays null if DataUtils throws
     * in onCreate.
     */
    private String rootLocation;
    private String resourceLocation;

    // Static fields.
    private static String showWhatsNewKey = "showWhatsNew";
    /**
     * Tags for the two main tabs, used when they are added in setupMainUi.
     */
    private static String alphabeticTab = "Alphabetic";
    private static String taxonomicTab = "Taxonomic";

    // Downloading.
    DownloadItem downloadItem;
    /**
     * Expansion files that must all exist before installing can start; onCreate fills it with
     * exactly one main-file entry for the current app version.
     */
    private ArrayList<XAPKFile> xapkFiles;

    // Main UI.
    private TabHost tabHost;
    private TabsAdapter tabsAdapter;
    private ViewPager viewPager;

    // Licensing.
    private ProgressDialog licenseProgressDialog;
    private LicenseCheckThread licenseVerifier;
    /**
     * Set by startInstall and dropped again by clearInstallThread once setupMainUi runs.
     */
    private ResourceInstallThread installThread;
    LicenseCallback licenseLoader;
    // Licensing public key; replace with the real value.
    final String[] publicKeyParts =
            {
                    "YOUR_LICENSING_PUBLIC_KEY" };

    // Licensing salt; replace with real values.
    final byte[] saltBytes =
            { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

    // Handlers for licensing and installing.
    final Handler verifyHandler = new DownloadHandler(this);
    final Handler installHandler = new InstallHandler(this);

    // Licensing states.
    LicenseState licenseState = LicenseState.NONE;
    /**
     * Set once setupMainUi has initialised resources and the database. It decides whether
     * startInstall runs the install thread and whether menu items appear, and it is saved and
     * restored under the key IMI.
     */
    boolean licensed = false;

    // "My List" backups for upgrading.
    private ArrayList<ListRecord> backupRecords;

    // "My List backup.
    private ArrayList<ListRecord> readListRecords(SQLiteDatabase db)
    {
        // Reads every My List row into memory for re-insertion after a database upgrade. The CSV
        // copy on external storage is a side effect: if it fails, the stack trace is printed and
        // the in-memory backup still goes ahead.
        ArrayList<ListRecord> results = new ArrayList<ListRecord>();

        // CSV export.
        try
        {
            Log.i("DB", "Start auto-export of list");
            DataUtils.exportMyList(this, Environment
                    .getExternalStorageDirectory().getPath()
                    + "/SAMammals_Auto_Backup.csv");
            Log.i("DB", "Complete auto-export of list");
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        // Database backup.
        Cursor cursor = null;
        try
        {
            Log.i("DB", "Start backup of list");
            // Queries the current eight-column layout; if any column is missing the query throws
            // and the catch below falls back to the older four-column layout.
            cursor =
                    db.rawQuery(
                            "SELECT Entity, Location, Region, Latitude, Longitude, Date, Time, Comments FROM [MyList]",
                            null);
            // On an empty table moveToFirst fails and isAfterLast is already true, so the loop is
            // skipped and an empty list is returned.
            cursor.moveToFirst();

            Log.i("DB", "Found " + cursor.getCount() + " record(s) in list");

            while (!cursor.isAfterLast())
            {
                String date = cursor.getString(5);
                // Slash dates are rewritten as dash dates with the last part first: parts p/q/r
                // become r-p-q, and a single-character p or q gains a leading zero, so 5/9/r
                // becomes r-05-09. Dates without a slash are kept as they are.
                if (date.indexOf("/") > -1)
                {
                    String[] bits = date.split("/");
                    if (bits[0].length() == 1) bits[0] = "0" + bits[0];
                    if (bits[1].length() == 1) bits[1] = "0" + bits[1];
                    date = bits[2] + "-" + bits[0] + "-" + bits[1];
                }

                // Column indexes follow the SELECT: 0 entity, 1 location, 2 region, 3 latitude, 4
                // longitude, 6 time, 7 comments; the second constructor argument is always an
                // empty string here.
                results.add(new ListRecord(cursor.getInt(0), "", cursor
                        .getString(1), cursor.getString(2),
                        cursor.getFloat(3), cursor.getFloat(4), date, cursor
                                .getString(6), cursor.getString(7)));

                cursor.moveToNext();
            }

            // The cursor is closed on both paths: here after a complete read, and in the catch
            // before the fallback.
            cursor.close();
        }
        catch (Exception ex)
        {
            // Any exception here, from the query or from a single row, discards the rows gathered
            // so far, and the whole read is redone against the old layout.
            if (cursor != null)
                cursor.close();
            // Probably the old format...
            Log.i("DB", "Backup of list failed - try old database format");
            return readOldFormatListRecords(db);
        }

        Log.i("DB", "Complete backup of list");
        return results;
    }

    /**
     * Reads My List from the older layout, which lacks region, coordinates and time. These are
     * filled with an empty region, zero coordinates and a fixed time of 00:00, so the records fit
     * the insert in onRecordRestore. Exceptions here are not caught and reach the caller.
     */
    private ArrayList<ListRecord> readOldFormatListRecords(SQLiteDatabase db)
    {
        Log.i("DB", "Start backup of old format list");

        ArrayList<ListRecord> results = new ArrayList<ListRecord>();

        Cursor cursor =
                db.rawQuery(
                        "SELECT Entity, Location, Date, Comments FROM [MyList]",
                        null);
        cursor.moveToFirst();

        Log.i("DB", "Found " + cursor.getCount() + " record(s) in list");

        while (!cursor.isAfterLast())
        {
            String date = cursor.getString(2);
            // Same slash-date rewrite as in readListRecords.
            if (date.indexOf("/") > -1)
            {
                String[] bits = date.split("/");
                if (bits[0].length() == 1) bits[0] = "0" + bits[0];
                if (bits[1].length() == 1) bits[1] = "0" + bits[1];
                date = bits[2] + "-" + bits[0] + "-" + bits[1];
            }

            results.add(new ListRecord(cursor.getInt(0), "", cursor
                    .getString(1), "", 0, 0, date, "00:00", cursor
                    .getString(3)));

            cursor.moveToNext();
        }

        cursor.close();
        Log.i("DB", "Complete backup of old format list");
        return results;
    }

    // Causes the hands-off downloader to be launched, if needed.
    final void startDownloadIfNeeded()
    {
        // If already downloaded, continue the program flow; otherwise, wait for
        // the download to finish, and continue then.
        if (this.areExpansionFilesPresent())
        {
            // The files are already on the device, so the downloader is skipped.
            startInstall();
        }
        else
        {
            // Allow the user to download.
            Intent i =
                    new Intent(this, GenericAppDownloaderActivity.class);
            // The downloader receives the download URL, the expected size as a Long and the app
            // version; its outcome comes back to onActivityResult under the result codes handled
            // there.
            i.putExtra("IDU", getString(StringIds.download_url));
            i.putExtra("IDS", Long
                    .valueOf(getString(StringIds.download_size)));
            i.putExtra("IDV", this.appVersion);
            startActivityForResult(i, GlobalCodes.INTENT_DOWNLOAD_RESULT);
        }
    }

    // Opens the database, creating it if needed.
    final void initDatabase()
    {
        // The listener is registered before createDatabase and open, so any upgrade callbacks
        // raised while creating or opening reach onRecordBackup and onRecordRestore.
        DataUtils.getGlobalDatabaseHelper(this).setOnDatabaseUpgradeListener(
                this);
        DataUtils.getGlobalDatabaseHelper(this).createDatabase();
        DataUtils.getGlobalDatabaseHelper(this).open();
    }

    // Checks whether all the expansion files are present on this device.
    boolean areExpansionFilesPresent()
    {
        // Returns false at the first expected file that DownloadFiles.doesFileExist rejects for
        // this root and expected size, and returns true when the list is empty.
        for (XAPKFile xf : this.xapkFiles)
        {
            String path =
                    DownloadFiles.getFileName(this, xf.isMain, xf.fileVersion);
            if (!DownloadFiles.doesFileExist(this, rootLocation, path, xf.fileSize,
                    false))
                return false;
        }

        return true;
    }

    // Create and start the task packed up in a thread.
    void startInstall()
    {
        // While not yet licensed, the install thread runs first and is handed installHandler. Once
        // licensed, for example after IMI is restored as true, the UI is built at once.
        if (!this.licensed)
        {
            installThread = new ResourceInstallThread(this, installHandler);
            installThread.start();
        }
        else
        {
            setupMainUi();
        }
    }

    // Loads the resources on the main screen.
    void setupMainUi()
    {
        // The first pass initialises the resource location and the database and marks the activity
        // licensed. On failure an error dialog is requested, but the code below still runs and
        // builds the UI.
        if (!this.licensed)
        {
            try
            {
                DataUtils.initialiseResourceLocation(this);
                initDatabase();

                this.licensed = true;
            }
            catch (Exception ex)
            {
                this.errorMessage =
                        "Could not initialise the application: "
                                + ex.getMessage();
                UIUtils.hackShowDialog(SAMammalsActivity.this, GlobalCodes.INSTALL_ERROR_DIALOG);
            }
        }

        // The data map load is attempted on every call, including when already licensed, and its
        // failure also only requests the error dialog.
        try
        {
            // Load the data map.
            DataUtils.getDataMap(this);
        }
        catch (Exception ex)
        {
            this.errorMessage =
                    "Could not initialise the application: " + ex.getMessage();
            UIUtils.hackShowDialog(SAMammalsActivity.this, GlobalCodes.INSTALL_ERROR_DIALOG);
        }

        // Replaces the splash layout with the main layout; the tab host must be set up before tabs
        // can be added to it.
        clearInstallThread();
        setContentView(LayoutIds.main);

        this.tabHost = (TabHost) findViewById(android.R.id.tabhost);
        this.tabHost.setup();

        this.viewPager =
                (ViewPager) findViewById(IdResources.main_pager);

        this.tabsAdapter =
                new TabsAdapter(this, tabHost, viewPager);

        // Taxonomic is added first and so becomes the first tab, with Alphabetic second.
        this.tabsAdapter.addTab(
                this.tabHost.newTabSpec(taxonomicTab).setIndicator(
                        getString(StringIds.main_taxonomic)),
                TaxonomicFragment.class, null);

        this.tabsAdapter.addTab(
                this.tabHost.newTabSpec(alphabeticTab).setIndicator(
                        getString(StringIds.main_alphabetic)),
                AlphabeticFragment.class, null);

        // Rebuilds the options menu now that licensed may be true, so the search and help items
        // appear.
        this.invalidateOptionsMenu();

        try
        {
            // An empty what's-new text skips the dialog entirely and leaves the stored version
            // unchanged.
            if (TextUtils.isEmpty(getString(StringIds.whats_new)))
            {
                return;
            }

            int savedVersion =
                    PreferenceHelper.getPreferences(this).getInt(
                            SAMammalsActivity.showWhatsNewKey, 0);

            PackageInfo pi =
                    this.getPackageManager().getPackageInfo(
                            this.getPackageName(), 0);
            int currentVersionCode = pi.versionCode;
            String currentVersion = pi.versionName;

            // The dialog is shown once per version code, because the new code is committed before
            // the dialog opens. With a stored 0 and a current 5, the dialog appears and 5 is
            // saved; the next start compares 5 with 5 and skips it. Any failure here is swallowed.
            if (currentVersionCode > savedVersion)
            {
                PreferenceHelper
                        .getPreferences(this)
                        .edit()
                        .putInt(SAMammalsActivity.showWhatsNewKey,
                                currentVersionCode).commit();

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(String.format("New in v%s", currentVersion));
                builder.setMessage(StringIds.whats_new);
                builder.setPositiveButton("Close", null);
                builder.show();
            }
        }
        catch (Exception ex)
        {}
    }

    // Disposes the resource install thread, if one is present.
    void clearInstallThread()
    {
        // Only drops the reference; the thread itself is not stopped here.
        try
        {
            if (this.installThread != null)
            {
                this.installThread = null;
            }
        }
        catch (Exception ex)
        {}
    }

    // Records the installation as licensed and sets up the main UI.
    public void markLicensedAndSetup()
    {
        // Both values are written to the default shared preferences with commit, so they are
        // stored before the UI setup starts.
        SharedPreferences.Editor e =
                PreferenceManager.getDefaultSharedPreferences(this).edit();
        e.putBoolean("installed", true);
        e.putString("LicenseCheck", "Done");
        e.commit();

        setupMainUi();
    }

    // Deals with situations where we need to return from another application.
    @Override
    protected void onActivityResult(int request, int result, Intent data)
    {
        // Dispatches on the result code alone and ignores the request code. The help screen's
        // result also passes through here and reaches the default branch unless it returns one of
        // the download codes.
        switch (result)
        {
        // Continue with the install stage or the main UI.
        case GlobalCodes.INTENT_DOWNLOAD_RESULT_SUCCESSFUL:
            startInstall();
            break;

        // The application can't run on this device.
        case GlobalCodes.INTENT_DOWNLOAD_RESULT_FAILED:

            if (!this.isFinishing())
            {
                // The failure text comes from the IDRE extra, so a failed result must carry an
                // intent with extras. It is stored before the dialog is requested because the
                // install error dialog reads errorMessage.
                this.errorMessage = data.getExtras().getString("IDRE");
                UIUtils.hackShowDialog(
                        SAMammalsActivity.this, GlobalCodes.INSTALL_ERROR_DIALOG);
            }

            break;

        // Close the application.
        case GlobalCodes.INTENT_DOWNLOAD_RESULT_CANCELLED:
            this.finish();
            break;

        default:
            super.onActivityResult(request, result, data);
            break;
        }

    }

    @Override
    public void onClick(View v)
    {}

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The splash layout stays visible until setupMainUi sets the main layout.
        setContentView(LayoutIds.splash);

        // If either location cannot be found, the exception is ignored and the field stays null.
        try
        {
            this.rootLocation =
                    DataUtils.getRootLocation(this);
            this.resourceLocation =
                    DataUtils.getResourceLocation(this);
        }
        catch (Exception e)
        {}

        // The app_version string must parse as an integer or onCreate throws; it names the
        // expansion file and is the version passed to the downloader.
        this.appVersion = Integer.valueOf(getString(StringIds.app_version));

        this.xapkFiles = new ArrayList<XAPKFile>();
        // Exactly one main expansion file is expected, with its download URL and size taken from
        // string resources.
        this.xapkFiles.add(new XAPKFile(
                DownloadFiles.getFileName(this, true, this.appVersion),
                this.getString(StringIds.download_url), true, this.appVersion,
                Long.valueOf(getString(StringIds.download_size)).longValue()));

        // With no saved state, the launching intent's extras are used instead, so a caller can
        // pass IMI to start already licensed.
        if (savedInstanceState == null)
        {
            savedInstanceState = this.getIntent().getExtras();
        }

        if (savedInstanceState != null)
        {
            this.licensed =
                    savedInstanceState.getBoolean("IMI");
        }

        // Switch on the state
        switch (this.licenseState)
        {
        // licenseState starts as NONE and is not changed earlier in onCreate, so on a new instance
        // this branch runs, moving the state on and starting the download check.
        case NONE:
            // Start the application, normal workflow
            this.licenseState = LicenseState.PERFORM_LICENSING;
            startDownloadIfNeeded();
            break;

        case STARTING:
        case RUNNING:
            startDownloadIfNeeded();
            break;

        default:
            break;
        }
    }

    @Override
    protected Dialog onCreateDialog(int id)
    {
        Dialog result = null;

        switch (id)
        {
        // Install error.
        case GlobalCodes.INSTALL_ERROR_DIALOG:
            // Shows whatever errorMessage holds when the dialog is created; the button's
            // ExitClickListener receives this activity.
            result =
                    new AlertDialog.Builder(this).setIcon(
                            android.R.drawable.ic_dialog_alert).setTitle(
                            StringIds.install_error_alert_title).setMessage(
                            errorMessage).setPositiveButton(
                            StringIds.install_error_alert_positive,
                            new ExitClickListener(this)).show();
            break;

        // Unlicensed.
        case 920:
            // Hides the progress indicator before showing a non-cancelable dialog with a buy
            // button and a quit button.
            this.setProgressBarIndeterminateVisibility(false);
            result =
                    new AlertDialog.Builder(this).setTitle(
                            StringIds.unlicensed_dialog_title).setMessage(
                            StringIds.unlicensed_dialog_body).setCancelable(
                            false).setPositiveButton(
                            StringIds.unlicensed_buy_button,
                            new MarketLinkClickListener(this)).setNegativeButton(
                            StringIds.unlicensed_quit_button,
                            new LicenseFailedClickListener(this)).create();
            break;

        // Verifying the license.
        case 921:
            if (licenseState == LicenseState.PREPARE_LICENSING) // Ensure we are
                                                                // ready to
                                                                // perform
                                                                // licensing.
            {
                licenseState = LicenseState.PERFORM_LICENSING;
                // Only from PREPARE_LICENSING does this case start verification; in any other
                // state it returns null. The progress dialog is indeterminate and cancelable, with
                // cancellation handled by LicenseCancelListener.
                licenseProgressDialog =
                        ProgressDialog
                                .show(this, "Please Wait",
                                        this.getResources().getString(
                                                StringIds.license_verify_alert_message),
                                        true,
                                        true,
                                        new LicenseCancelListener(this));

                // The check thread is handed verifyHandler and started only after the progress
                // dialog is up.
                licenseVerifier = new LicenseCheckThread(this, verifyHandler);

                licenseVerifier.start();

                result = licenseProgressDialog;
            }
            break;

        // Application package not verified.
        case GlobalCodes.APP_VERIFY_DIALOG:
            // The dialog cannot be cancelled, so the only way out is the button handled by
            // CloseClickListener.
            result =
                    new AlertDialog.Builder(this).setIcon(
                            android.R.drawable.ic_dialog_alert).setTitle(
                            StringIds.app_verify_alert_title).setMessage(
                            StringIds.app_verify_alert_message).setPositiveButton(
                            StringIds.app_verify_alert_button,
                            new CloseClickListener(this)).setCancelable(false).show();
            break;

        default:
            break;
        }

        return result;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Search and help are added only once licensed; before that this method adds nothing.
        if (this.licensed)
        {
            menu.add(StringIds.menu_search_title).setIcon(
                    DrawableIds.ic_menu_search).setShowAsAction(
                    MenuItem.SHOW_AS_ACTION_ALWAYS);
            menu.add(StringIds.menu_help_title).setIcon(
                    DrawableIds.ic_menu_help).setShowAsAction(
                    MenuItem.SHOW_AS_ACTION_ALWAYS);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (this.licensed)
        {
            // Items are matched by title text against the same string resources used when adding
            // them, so a renamed title in resources still matches.
            if (item.getTitle().equals(getString(StringIds.menu_search_title)))
            {
                onSearchRequested();
            }
            else if (item.getTitle()
                    .equals(getString(StringIds.menu_help_title)))
            {
                Intent intent = new Intent(this, Help.class);
                // Help is started for a result, which returns through onActivityResult with its
                // result code.
                startActivityForResult(intent, GlobalCodes.HOME_INTENT);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRecordBackup(SQLiteDatabase db)
    {
        Log.i("DB", "Database backup fired");
        // Called before an upgrade. The rows are held only in memory, so they are lost if the
        // process dies before onRecordRestore.
        this.backupRecords = this.readListRecords(db);
        Log.i("DB", "Backed up " + backupRecords.size() + " record(s)");
    }

    @Override
    public void onRecordRestore(SQLiteDatabase db)
    {
        Log.i("DB", "Database restore fired");

        // Relies on onRecordBackup having filled backupRecords first. Each record becomes one
        // INSERT built by string formatting: entity, latitude and longitude are written unquoted,
        // date and time are quoted as they are, and location, region and comments first pass
        // through replaceInvalidSqlChars.
        for (int i = 0; i < this.backupRecords.size(); i++)
        {
            db.execSQL(String
                    .format(
                            "INSERT INTO [MyList] ([Entity], [Location], [Region], [Latitude], [Longitude], [Date], [Time], [Comments]"
                                    + ") VALUES (%s, '%s', '%s', %s, %s, '%s', '%s', '%s')",
                            this.backupRecords.get(i).getEntity(),
                            StringUtils
                                    .replaceInvalidSqlChars(this.backupRecords.get(i).getLocation()),
                            StringUtils
                                    .replaceInvalidSqlChars(this.backupRecords.get(i).getRegion()),
                            this.backupRecords.get(i)
                                    .getLatitude(),
                            this.backupRecords.get(i)
                                    .getLongitude(),
                            this.backupRecords.get(i).getDate(),
                            this.backupRecords.get(i).getTime(),
                            StringUtils
                                    .replaceInvalidSqlChars(this.backupRecords.get(i).getComments())));
        }

        Log.i("DB", "Restored " + backupRecords.size() + " record(s)");
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        // Stored under IMI, the key onCreate reads back, so a recreated activity skips the install
        // thread.
        outState.putBoolean("IMI", this.licensed);
        super.onSaveInstanceState(outState);
    }
}
