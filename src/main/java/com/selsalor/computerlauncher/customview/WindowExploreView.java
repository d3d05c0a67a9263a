/*
 * Runs a file explorer window for the launcher: a header with path and title, a sidebar of
 * quick-access, network and storage rows, an overview of well-known folders with disk usage bars,
 * and a RecyclerView grid listing one folder. Clicks on the header, toolbar and sidebar views all
 * go through the one onClick switch, which mostly leads to browseTo or openDirectory, and
 * showOverview then swaps between the overview tiles and the list. Folder listings and disk usage
 * run on the io scheduler and are delivered on the main thread, and their subscriptions are
 * collected in disposables, which is disposed on detach. Selection mode, the clipboard items and
 * mode, and currentDirectory and previousDirectory form shared state that the toolbar actions read
 * and that setToolEnable reflects in the buttons.
 */
package com.selsalor.computerlauncher.customview;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.dynamic.ColumnsCancel;
import com.google.android.gms.dynamic.ColumnsLabel;
import com.google.android.gms.dynamic.ColumnsOk;
import com.google.android.gms.dynamic.CopyTask;
import com.google.android.gms.dynamic.DeleteTask;
import com.google.android.gms.dynamic.DiskUsage;
import com.google.android.gms.dynamic.DismissDialog;
import com.google.android.gms.dynamic.FileAdapter;
import com.google.android.gms.dynamic.FileCallback;
import com.google.android.gms.dynamic.FileHelper;
import com.google.android.gms.dynamic.FileItem;
import com.google.android.gms.dynamic.FolderLister;
import com.google.android.gms.dynamic.FtpHelper;
import com.google.android.gms.dynamic.HomeItems;
import com.google.android.gms.dynamic.HomeItemsLoader;
import com.google.android.gms.dynamic.ImageLoader;
import com.google.android.gms.dynamic.ListMenu;
import com.google.android.gms.dynamic.Listing;
import com.google.android.gms.dynamic.LoadHomeItems;
import com.google.android.gms.dynamic.MoreMenuListener;
import com.google.android.gms.dynamic.MoveTask;
import com.google.android.gms.dynamic.NewFolderCancel;
import com.google.android.gms.dynamic.NewFolderOk;
import com.google.android.gms.dynamic.Prefs;
import com.google.android.gms.dynamic.PropertiesTap;
import com.google.android.gms.dynamic.RecycleTask;
import com.google.android.gms.dynamic.RenameCancel;
import com.google.android.gms.dynamic.RenameOk;
import com.google.android.gms.dynamic.SdCardCancel;
import com.google.android.gms.dynamic.SdCardOk;
import com.google.android.gms.dynamic.SearchKeyListener;
import com.google.android.gms.dynamic.SearchWatcher;
import com.google.android.gms.dynamic.SetItemHelper;
import com.google.android.gms.dynamic.ShowDesktop;
import com.google.android.gms.dynamic.SidebarWidth;
import com.google.android.gms.dynamic.ViewUtils;
import com.tools.winlauncher.R;
import com.selsalor.computerlauncher.AppObject;
import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.ftp.FTPView;
import com.selsalor.computerlauncher.widget.AnimateHorizontalProgressBar;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

/**
 * The view passes itself to FileAdapter as its FileCallback and to the dialog, menu and search
 * listener objects it creates, so those helpers act back on this instance's fields and methods.
 */
public class WindowExploreView extends ConstraintLayout implements View.OnClickListener, FileCallback {
    public static final int STATE_NONE = 0;
    @BindView(R.id.explore_title)
    public TextView exploreTitle;

    @BindView(R.id.search_bar)
    public AppCompatEditText searchBar;

    @BindView(R.id.btn_exit)
    public ImageView btnExit;
    @BindView(R.id.btn_minimize)
    public ImageView btnMinimize;
    @BindView(R.id.btn_zoom)
    public ImageView btnZoom;

    @BindView(R.id.btn_left)
    public ImageView btnLeft;
    @BindView(R.id.btn_top)
    public ImageView btnTop;
    @BindView(R.id.btn_right)
    public ImageView btnRight;
    @BindView(R.id.text_path)
    public TextView textPath;
    /**
     * The toolbar actions are ChangeableTextViews so that setToolEnable and the paste branch can
     * switch them with setUsable instead of hiding them.
     */
    @BindView(R.id.btn_more)
    public ChangeableTextView btnMore;
    @BindView(R.id.btn_cut)
    public ChangeableTextView btnCut;
    @BindView(R.id.btn_copy)
    public ChangeableTextView btnCopy;
    @BindView(R.id.btn_paste)
    public ChangeableTextView btnPaste;
    @BindView(R.id.btn_delete)
    public ChangeableTextView btnDelete;
    @BindView(R.id.btn_rename)
    public ChangeableTextView btnRename;
    @BindView(R.id.btn_new_folder)
    public ChangeableTextView btnNewFolder;
    @BindView(R.id.btn_prop)
    public ChangeableTextView btnProp;
    @BindView(R.id.explore_icon)
    public ImageView exploreIcon;

    @BindView(R.id.explorer_list_view)
    public RecyclerView explorerListView;

    /**
     * While ftpView is visible, the cut, copy, paste, new folder, delete, rename, properties and
     * more buttons only hide it and do not act on files.
     */
    @BindView(R.id.ftpView)
    public FTPView ftpView;

    @BindView(R.id.btn_document)
    public TextView btnDocument;
    @BindView(R.id.btn_picture)
    public TextView btnPicture;
    @BindView(R.id.btn_video)
    public TextView btnVideo;
    @BindView(R.id.btn_download)
    public TextView btnDownload;
    @BindView(R.id.btn_pc)
    public ConstraintLayout btnThisPC;
    @BindView(R.id.tvSumLocalC)
    public TextView tvSumLocalC;
    @BindView(R.id.tv_sd_card)
    public TextView btntvSDCard;
    @BindView(R.id.tvSumSDcard)
    public TextView tvSumSDcard;
    /**
     * Both bars take the second DiskUsage result parsed as an integer, and the matching text view
     * takes the first result.
     */
    @BindView(R.id.processLocalC)
    public AnimateHorizontalProgressBar processLocalC;
    @BindView(R.id.processSDCard)
    public AnimateHorizontalProgressBar processSDCard;
    @BindView(R.id.btn_grid_1)
    public ImageView btnList;
    @BindView(R.id.btn_grid_2)
    public ImageView btnGrid;
    /**
     * The label shows the sidebar split as a percentage, written by setGuidelinePosition together
     * with guideLine.
     */
    @BindView(R.id.btn_explore_guidline)
    public TextView btnGuidline;
    @BindView(R.id.guideLine)
    public Guideline guideLine;
    @BindView(R.id.imgQuickAccess)
    public ImageView imgQuickAccess;
    @BindView(R.id.imgNetwork)
    public ImageView imgNetwork;
    @BindView(R.id.tv_quick_access)
    public LinearLayout tvQuickAccess;
    @BindView(R.id.tv_network)
    public LinearLayout tvNetwork;
    @BindView(R.id.tv_ftp)
    public TextView tvFtp;
    /**
     * Shown or hidden together with btntvSDCard according to whether the last sdCardPaths lookup
     * found any path.
     */
    @BindView(R.id.btn_sd_card)
    public ConstraintLayout btnSDCard;

    @BindView(R.id.tv_local_disk)
    public TextView tvLocalDiskC;

    @BindView(R.id.tv_desktop)
    public TextView tvDesktop;
    @BindView(R.id.tv_download)
    public TextView tvDownload;
    @BindView(R.id.tv_document)
    public TextView tvDocument;
    @BindView(R.id.tv_picture)
    public TextView tvPicture;
    @BindView(R.id.tv_this_pc)
    public TextView tvThisPc;

    /**
     * Filled from fileAdapter.selectedItems() when cut or copy is pressed, and null until then;
     * setToolEnable checks for null before reading its size.
     */
    public ArrayList<FileItem> clipboardItems;
    /**
     * Paste reads this to choose between CopyTask and MoveTask, and setToolEnable makes paste
     * usable only when it is not -1 and clipboardItems holds at least one item.
     */
    public int clipboardMode = -1;// -1 none , 0 = cut, 1 = copy
    /**
     * The same list instance is handed to FileAdapter and refilled in place by each successful
     * listing, so the adapter sees new contents without receiving a new list.
     */
    public List<FileItem> fileItems;
    public Context context;
    public boolean pendingFlag = false;
    /**
     * currentDirectory changes only when a listing succeeds, so it stays on the old folder while a
     * new one loads or if loading fails; previousDirectory is the target of the right button.
     */
    public File currentDirectory, previousDirectory;
    public ListMenu moreMenu;
    /**
     * Refreshed by refreshDiskUsage and openPathAndReload; the SD card click reads index 0 inside
     * a try, so a missing or empty array ends in a caught exception.
     */
    public String[] sdCardPaths;
    /**
     * Mirrors whether sdCardPaths had any entry at the last refresh; showOverview and showThisPc
     * use it to decide about the SD card tile.
     */
    public boolean hasSdCard = false;
    public FileAdapter fileAdapter;
    public CompositeDisposable disposables;
    public FtpHelper serviceHelper;
    /**
     * Kept in step with fileAdapter.selectionMode; each place that leaves selection mode clears
     * both flags and calls setToolEnable(false).
     */
    public boolean selectionMode = false;
    /**
     * Built from the external storage root when the instance is created, e.g. a root of
     * /storage/emulated/0 gives /storage/emulated/0/RecycleBin; delete compares the current path
     * with this exact string.
     */
    public String recycleBinPath = Environment.getExternalStorageDirectory().getPath() + File.separator + "RecycleBin";

    public HomeItems itemHelper;

    /**
     * Setup order matters: the recycle bin folder is created, the layout is inflated and bound,
     * and the adapter is built before setGridColumns writes its itemLayout; only then are
     * listeners attached and the more menu filled.
     */
    public WindowExploreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        disposables = new CompositeDisposable();
        try {
            // Clears children and leaves any parent before inflating; the outer catch drops any
            // Throwable from this block so construction goes on.
            removeAllViews();
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            // recyclebin
            File recycleBin = new File(recycleBinPath);
            try {
                // forceMkdir also creates missing parent folders; if it fails, the error is
                // printed and the view is still built.
                FileUtils.forceMkdir(recycleBin);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable e) {
        }
        // The window fills its parent in both directions.
        setLayoutParams(new ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // With attachToRoot true, the inflated children are added straight into this
        // ConstraintLayout, which is what ButterKnife.bind(this, this) then searches.
        LayoutInflater.from(context).inflate(R.layout.file_explore_view,
                this, true);
        ButterKnife.bind(this, this);
        fileItems = new ArrayList<>();
        // The adapter holds the shared fileItems list and receives this view as its FileCallback.
        fileAdapter = new FileAdapter(context, fileItems, this);
        // set up view
        explorerListView.setAdapter(fileAdapter);
        // get data
        int gridSize = Prefs.get().gridColumns();
        // The sidebar split is a percentage from preferences, 38 when nothing was saved;
        // setGuidelinePosition turns it into a fraction.
        int guidePosition = Prefs.get().getInt(R.string.pref_key__ex_guildline_size, 38);
        // Must run after fileAdapter exists, because setGridColumns writes fileAdapter.itemLayout.
        setGridColumns(gridSize);
        setGuidelinePosition(guidePosition);
        // Home items load on the io scheduler and reach SetItemHelper on the main thread; errors
        // go to Functions.ERROR_CONSUMER, and the disposable is kept so detaching cancels a load
        // still in flight.
        disposables.add(HomeItemsLoader.get().load().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SetItemHelper(this), Functions.ERROR_CONSUMER));
        // Both sidebar sections start collapsed, with right-pointing arrows.
        toggleQuickAccessSection(false);
        toggleNetworkSection(false);
        // Every clickable view below routes to onClick, which tells them apart by view id.
        tvQuickAccess.setOnClickListener(this);
        tvNetwork.setOnClickListener(this);
        tvFtp.setOnClickListener(this);

        tvDesktop.setOnClickListener(this);
        tvDownload.setOnClickListener(this);
        tvDocument.setOnClickListener(this);
        btnSDCard.setOnClickListener(this);
        tvPicture.setOnClickListener(this);
        tvThisPc.setOnClickListener(this);
        tvLocalDiskC.setOnClickListener(this);

        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        btnTop.setOnClickListener(this);
        btnDocument.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        btnDownload.setOnClickListener(this);
        btnPicture.setOnClickListener(this);
        btnVideo.setOnClickListener(this);
        btnThisPC.setOnClickListener(this);
        btntvSDCard.setOnClickListener(this);
        btnNewFolder.setOnClickListener(this);
        btnProp.setOnClickListener(this);
        btnRename.setOnClickListener(this);
        btnCopy.setOnClickListener(this);
        btnCut.setOnClickListener(this);
        btnPaste.setOnClickListener(this);
        btnMinimize.setOnClickListener(this);
        btnZoom.setOnClickListener(this);
        btnExit.setOnClickListener(this);
        btnMore.setOnClickListener(this);
        btnList.setOnClickListener(this);
        btnGrid.setOnClickListener(this);
        btnGuidline.setOnClickListener(this);
        // more menu
        moreMenu = new ListMenu(context);
        // Entry 0 must stay the select-all label, because updateSelectLabel overwrites position 0
        // with the select or deselect text.
        List<String> moreMenuItems = new ArrayList<>();
        moreMenuItems.add(context.getString(R.string.select_all));
        moreMenuItems.add(context.getString(R.string.explore_tool_share));
        moreMenuItems.add(context.getString(R.string.explore_tool_create_shortcut));
        moreMenuItems.add(context.getString(R.string.set_as_shared_path));

        moreMenu.width = LayoutParams.WRAP_CONTENT;
        moreMenu.height = LayoutParams.WRAP_CONTENT;
        // Clearing first leaves the menu with exactly these four entries, whatever ListMenu
        // started with.
        moreMenu.entries.clear();
        moreMenu.entries.addAll(moreMenuItems);
        moreMenu.adapter.listener = new MoreMenuListener(this);
        // Typing goes to SearchWatcher and key presses to SearchKeyListener, both tied to this
        // view.
        searchBar.addTextChangedListener(new SearchWatcher(this));
        searchBar.setOnKeyListener(new SearchKeyListener(this));
    }

    /**
     * Each call installs a new GridLayoutManager; more than one column selects item layout 2 and a
     * single column selects layout 1, e.g. 3 columns gives 2.
     */
    public void setGridColumns(int columns) {
        GridLayoutManager layoutManager = new GridLayoutManager(context, columns);
        explorerListView.setLayoutManager(layoutManager);
        fileAdapter.itemLayout = columns > 1 ? 2 : 1;
    }

    /**
     * Only row 0 of the more menu is changed and redrawn, through a one-item range notification.
     */
    public void updateSelectLabel(boolean selectMode) {
        int selectAllText = selectMode ? R.string.deselect_all : R.string.select_all;
        moreMenu.entries.set(0, getContext().getString(selectAllText));
        moreMenu.adapter.notifyItemRangeChanged(0, 1, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // This PC leaves selection mode, hides FTP and forces the overview even when the list
            // is not showing.
            case R.id.tv_this_pc:
                if (selectionMode) {
                    selectionMode = false;
                    fileAdapter.selectionMode = false;
                    setToolEnable(false);
                }
                hideFtpView();
                showOverview(true, true);
                break;
            case R.id.tv_quick_access:
                // The condition equals tvDesktop being GONE, so a collapsed section expands and an
                // open one collapses; tvDesktop stands for the whole quick-access group.
                toggleQuickAccessSection(!(tvDesktop.getVisibility() != View.GONE));
                break;
            case R.id.tv_network:
                // Network opens when tvFtp is hidden and closes when it is shown.
                toggleNetworkSection(tvFtp.getVisibility() == View.GONE);
                break;
            case R.id.tv_ftp:
                if (selectionMode) {
                    selectionMode = false;
                    fileAdapter.selectionMode = false;
                    setToolEnable(false);
                }
                // The FTP view is laid over the explorer content; only the path label changes and
                // the list or overview stays underneath.
                textPath.setText(context.getString(R.string.explore_ftp));
                if (ftpView.getVisibility() == View.GONE)
                    ftpView.setVisibility(VISIBLE);

                break;
            case R.id.btn_document:
            case R.id.tv_document:
                hideFtpView();
                // This builds /sdcard/Documents, the same exact string openDirectory compares to
                // pick the documents icon.
                browseTo(new File("/sdcard/" + Environment.DIRECTORY_DOCUMENTS), true);
                break;
            case R.id.btn_picture:
            case R.id.tv_picture: {
                hideFtpView();
                browseTo(new File("/sdcard/" + Environment.DIRECTORY_PICTURES), true);
            }
            break;
            case R.id.btn_download:
            case R.id.tv_download:
                hideFtpView();
                browseTo(new File("/sdcard/" + Environment.DIRECTORY_DOWNLOADS), true);
                break;
            case R.id.btn_video:
                hideFtpView();
                browseTo(new File("/sdcard/" + Environment.DIRECTORY_MOVIES), true);
                break;

            case R.id.tv_local_disk:
            case R.id.btn_pc:
                hideFtpView();
                // With shouldAnimate false the listing does not overwrite path or title, so the
                // labels are set here; once the listing succeeds, openDirectory sets the icon
                // again from the path.
                browseTo(new File(Environment.getExternalStorageDirectory()
                        .getPath()), false);
                textPath.setText(context
                        .getString(R.string.explore_local_c));
                exploreTitle.setText(context
                        .getString(R.string.explore_local_c));
                exploreIcon.setImageResource(R.drawable.ic_ex_local_pc);
                break;

            case R.id.btn_sd_card:
            case R.id.tv_sd_card:
                hideFtpView();

                // An empty value from Prefs.get().sdCardTree() shows the permission dialog instead of browsing
                // the card.
                if (TextUtils.isEmpty(Prefs.get().sdCardTree())) {
                    AlertDialog.Builder fallback = new AlertDialog.Builder(context);
                    fallback.setTitle(context.getString(R.string.request_permission));
                    View layout = LayoutInflater.from(context).inflate(R.layout.include_image_view, null);
                    ImageView img = layout.findViewById(R.id.img_notice);
                    ImageLoader.with(AppObject.instance.context).load(R.drawable.sd_card_image).into(img);
                    fallback.setView(layout);
                    fallback.setMessage(context
                            .getString(R.string.request_uri_permission));
                    fallback.setPositiveButton(
                            android.R.string.ok,
                            SdCardOk.INSTANCE);
                    fallback.setNegativeButton(
                            android.R.string.cancel,
                            SdCardCancel.INSTANCE);
                    fallback.show();
                } else {
                    try {
                        // Only the first SD card path is browsed; an exception from a null or
                        // empty array is printed and nothing opens.
                        String targetSd = sdCardPaths[0];
                        browseTo(new File(targetSd), true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.btn_left:
                // Left and top both call navigateUp.
                hideFtpView();
                navigateUp();
                break;
            case R.id.btn_top:
                hideFtpView();
                navigateUp();
                break;
            case R.id.btn_right:
                hideFtpView();
                // Right has three outcomes. It first leaves selection mode if active. Otherwise it
                // returns to previousDirectory, passing currentDirectory as the new previous, so
                // left and right step back and forth. It shows the overview when FileHelper.isStorageRoot accepts
                // previousDirectory, and hides the window when there is none.
                if (selectionMode) {
                    selectionMode = false;
                    fileAdapter.selectionMode = false;
                    setToolEnable(false);
                    fileAdapter.notifyDataSetChanged();
                } else if (FileHelper
                        .isStorageRoot(previousDirectory))
                    showOverview(true, false);
                else
                    if (previousDirectory != null)
                        openDirectory(previousDirectory, currentDirectory,
                                true);
                    else
                        hideExplorer();
                break;
            case R.id.btn_minimize:
                // Minimize only hides the window; currentDirectory, previousDirectory and the
                // clipboard are kept for the next opening.
                hideExplorer();
                break;

            // Cut records the selection and sets mode 0 even when nothing is selected; in that
            // case the clipboard is empty and a later paste only shows the toast.
            case R.id.btn_cut:
                if (ftpView.getVisibility() == View.VISIBLE) {
                    ftpView.setVisibility(View.GONE);
                } else {
                    clipboardMode = 0;
                    clipboardItems = fileAdapter.selectedItems();
                    if (clipboardItems.size() > 0) {
                        Toast.makeText(context, context.getString(R.string.action_cut_all),
                                Toast.LENGTH_LONG).show();
                        // refreshDirectory lists the folder again through browseTo, which, if
                        // selection mode is on, leaves it and lets setToolEnable make paste usable
                        // for the non-empty clipboard.
                        refreshDirectory();
                    } else {
                        Toast.makeText(context,
                                context.getString(R.string.action_all_select_confirm),
                                Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.btn_copy:
                if (ftpView.getVisibility() == View.VISIBLE) {
                    ftpView.setVisibility(View.GONE);
                } else {
                    // Copy mirrors cut with mode 1, so the same selection could later be copied
                    // instead of moved.
                    clipboardMode = 1;
                    clipboardItems = fileAdapter.selectedItems();
                    if (clipboardItems.size() > 0) {
                        Toast.makeText(context, context.getString(R.string.action_copy_all),
                                Toast.LENGTH_LONG).show();
                        refreshDirectory();
                    } else {
                        Toast.makeText(context,
                                context.getString(R.string.action_all_select_confirm),
                                Toast.LENGTH_LONG).show();
                    }
                }
                break;

            case R.id.btn_paste:
                if (ftpView.getVisibility() == View.VISIBLE) {
                    ftpView.setVisibility(View.GONE);
                } else {
                    // Paste starts CopyTask for copy mode (1) and MoveTask for cut mode (0). With mode -1
                    // nothing happens.
                    if (clipboardMode == 1) {
                        // clipboardItems is not null here, because mode 1 is set only in the same
                        // step that assigns the list.
                        if (clipboardItems.size() > 0) {
                            // The task copies into currentDirectory as it stands at paste time;
                            // THREAD_POOL_EXECUTOR lets it run alongside other tasks instead of
                            // waiting in AsyncTask's serial queue.
                            new CopyTask(this,
                                    context, clipboardItems, currentDirectory)
                                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        } else {
                            Toast.makeText(
                                    context,
                                    context.getString(R.string.action_all_select_confirm),
                                    Toast.LENGTH_LONG).show();
                            btnPaste.setUsable(false);
                        }
                    } else if (clipboardMode == 0) {
                        if (clipboardItems.size() > 0) {
                            // Moving also targets currentDirectory, so pasting in the folder the
                            // items came from moves them into the same folder.
                            new MoveTask(this,
                                    context, clipboardItems, currentDirectory)
                                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        } else {
                            Toast.makeText(
                                    context,
                                    context.getString(R.string.action_all_select_confirm),
                                    Toast.LENGTH_LONG).show();
                            btnPaste.setUsable(false);
                        }
                    }
                }

                break;
            case R.id.btn_new_folder:
                if (ftpView.getVisibility() == View.VISIBLE) {
                    ftpView.setVisibility(View.GONE);
                } else {
                    // ask
                    AlertDialog.Builder orderDialog = new AlertDialog.Builder(
                            context);
                    // NewFolderOk gets this view and the input field, and reads the typed name
                    // when OK is pressed.
                    orderDialog.setTitle(context.getString(R.string.create_folder));

                    View view1 = LayoutInflater.from(context).inflate(
                            R.layout.include_edittext_view, null);
                    // The field is final so the NewFolderOk listener can hold it.
                    final AppCompatEditText edit = view1.findViewById(R.id.edt_input);
                    edit.setHint(context.getString(R.string.enter_folder_name));
                    edit.setSingleLine();
                    orderDialog.setView(view1);
                    orderDialog.setPositiveButton(android.R.string.ok,
                            new NewFolderOk(this, edit));
                    orderDialog.setNegativeButton(android.R.string.cancel,
                            NewFolderCancel.INSTANCE);
                    orderDialog.show();
                }
                break;
            case R.id.tv_desktop:
            // The desktop entry and the exit button act the same. Each posts to HomeActivity.instance
            // when it exists, then hides the window.
            case R.id.btn_exit:
                if (HomeActivity.instance != null) {
                    HomeActivity.instance.disposables.add(
                            Completable.fromAction(LoadHomeItems.INSTANCE)
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new ShowDesktop(HomeActivity.instance)));
                }
                hideExplorer();
                break;
            case R.id.btn_zoom:
                break;
            case R.id.btn_delete:
                if (ftpView.getVisibility() == View.VISIBLE) {
                    ftpView.setVisibility(View.GONE);
                } else {
                    // The path is compared as an exact string. Only the bin folder itself takes
                    // the DeleteTask branch; a subfolder of the bin takes the RecycleTask branch with the bin as
                    // destination.
                    if (currentDirectory.getPath().equals(recycleBinPath)) {
                        // Inside the bin, selected items go to DeleteTask; with nothing selected
                        // only a toast appears.
                        ArrayList<FileItem> selectedItem = fileAdapter.selectedItems();
                        if (selectedItem.size() > 0)
                            new DeleteTask(this,
                                    context, selectedItem).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        else
                            Toast.makeText(
                                    context,
                                    context.getString(R.string.action_all_select_confirm),
                                    Toast.LENGTH_LONG).show();
                    } else {
                        ArrayList<FileItem> selectedItem = fileAdapter.selectedItems();
                        if (selectedItem.size() > 0)
                            new RecycleTask(this,
                                    context, selectedItem, new File(recycleBinPath)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        else
                            Toast.makeText(
                                    context,
                                    context.getString(R.string.action_all_select_confirm),
                                    Toast.LENGTH_LONG).show();
                    }
                }
                break;

            case R.id.btn_rename:
                if (ftpView.getVisibility() == View.VISIBLE) {
                    ftpView.setVisibility(View.GONE);
                } else {
                    try {

                        // With several items selected, rename acts only on the last one in the
                        // list returned by selectedItems.
                        ArrayList<FileItem> renameItem = fileAdapter.selectedItems();
                        if (renameItem.size() > 0) {
                            File renamePath = renameItem.get(renameItem
                                    .size() - 1).file;
                            View view = LayoutInflater.from(context).inflate(
                                    R.layout.include_edittext_view, null);
                            final AppCompatEditText edt = view.findViewById(R.id.edt_input);
                            edt.setHint(context.getString(R.string.enter_new_name));
                            String _name = renamePath.getName();
                            edt.setSingleLine();
                            // The field is prefilled without the extension: photo.jpg gives index
                            // 5 and photo, README gives -1 and the whole name, and .nomedia gives
                            // 0 and an empty field.
                            int occurence = _name.lastIndexOf(".");
                            if (occurence == -1)
                                occurence = _name.length();
                            String name = _name.substring(0, occurence);
                            edt.setText(name);
                            // The cursor is put at the end of the prefilled name.
                            edt.setSelection(name.length());
                            // The title shows the full original name; RenameOk gets the field and
                            // the original file and acts when OK is pressed.
                            new AlertDialog.Builder(context)
                                    .setTitle(
                                            context.getString(
                                                    R.string.rename_dialog_title,
                                                    renamePath
                                                            .getName()))
                                    .setView(view)
                                    .setPositiveButton(android.R.string.ok,
                                            new RenameOk(this, edt, renamePath))
                                    .setNegativeButton(
                                            android.R.string.cancel,
                                            RenameCancel.INSTANCE)
                                    .show();
                        } else
                            Toast.makeText(
                                    context,
                                    context.getString(R.string.action_all_select_confirm),
                                    Toast.LENGTH_LONG).show();
                    } catch (Exception e) {

                    }
                }
                break;
            case R.id.btn_prop:
                if (ftpView.getVisibility() == View.VISIBLE) {
                    ftpView.setVisibility(View.GONE);
                } else {
                    try {
                        // Properties also use the last selected item; FileHelper.properties
                        // supplies the dialog rows and PropertiesTap handles a tapped row.
                        ArrayList<FileItem> propItem = fileAdapter.selectedItems();
                        if (propItem.size() > 0) {
                            FileItem finalItem = propItem
                                    .get(propItem.size() - 1);
                            String dialogTitle = context.getString(
                                    R.string.properties_for,
                                    finalItem.name);
                            AlertDialog.Builder builder = new AlertDialog.Builder(
                                    context);
                            builder.setTitle(dialogTitle)
                                    .setItems(
                                            FileHelper.properties(finalItem, context),
                                            PropertiesTap.INSTANCE)
                                    .setPositiveButton(android.R.string.ok,
                                            DismissDialog.INSTANCE).show();
                        } else
                            Toast.makeText(
                                    context,
                                    context.getString(R.string.action_all_select_confirm),
                                    Toast.LENGTH_LONG).show();
                    } catch (Exception e) {

                    }
                }
                break;
            case R.id.btn_more:
                if (ftpView.getVisibility() == View.VISIBLE) {
                    ftpView.setVisibility(View.GONE);
                } else {
                    // The menu is anchored to the more button with no offset.
                    moreMenu.show(btnMore, 0, 0);
                }
                break;
            case R.id.btn_grid_1:
                // List mode saves one column before applying it, so the next construction starts
                // as a list.
                Prefs
                        .get().putInt(R.string.pref_key__ex_grid_size, 1);
                setGridColumns(1);
                break;
            case R.id.btn_grid_2:
                // Nothing is saved until OK; ColumnsOk receives the seek bar and ColumnsLabel
                // keeps the number label in step while it is dragged.
                View sampleInputView = LayoutInflater.from(context).inflate(
                        R.layout.include_progress_view, null);
                AppCompatSeekBar seek = sampleInputView.findViewById(R.id.seek_input);
                final TextView seekValues = sampleInputView
                        .findViewById(R.id.tvProgress);
                // The bar runs from 0 to 3 and starts at columns minus one, e.g. a saved value of
                // 3 columns starts at progress 2 while the label reads 3.
                seek.setMax(3);
                final int sizeInt = Prefs
                        .get().gridColumns();
                seek.setProgress(sizeInt - 1);
                seekValues.setText("" + sizeInt);
                seek.setOnSeekBarChangeListener(new ColumnsLabel(this, seekValues));
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(context.getString(R.string.explore_grid_size))
                        .setView(sampleInputView)
                        .setPositiveButton(
                                android.R.string.ok,
                                new ColumnsOk(this, seek))
                        .setNegativeButton(
                                android.R.string.cancel,
                                ColumnsCancel.INSTANCE).show();
                break;
            // position
            case R.id.btn_explore_guidline:
                // The sidebar split uses a 0 to 100 bar that starts at the saved percentage, 38
                // when none was saved.
                View pView = LayoutInflater.from(context).inflate(R.layout.include_progress_view, null);
                AppCompatSeekBar seekBar = (AppCompatSeekBar) pView
                        .findViewById(R.id.seek_input);
                final TextView seekValue = pView.findViewById(R.id.tvProgress);
                seekBar.setMax(100);
                final int pos = Prefs
                        .get().getInt(R.string.pref_key__ex_guildline_size, 38);
                seekBar.setProgress(pos);
                seekValue.setText("" + pos);
                seekBar.setOnSeekBarChangeListener(new SidebarWidth(this, seekValue));
                AlertDialog.Builder posBuilder = new AlertDialog.Builder(context);
                // This dialog has no OK or Cancel button. The SidebarWidth change listener is its only
                // effect.
                posBuilder.setTitle(context.getString(R.string.explore_view_position))
                        .setView(pView).show();
                break;
            default:
                break;
        }
    }

    /**
     * Hides the window, leaves selection mode, clears the search text and closes the keyboard; any
     * exception here is dropped so hiding cannot crash the caller.
     */
    public void hideExplorer() {
        try {
            ViewUtils.hide(100 * 2L, this);
            if (selectionMode) {
                selectionMode = false;
                fileAdapter.selectionMode = false;
                setToolEnable(false); // not refresh anything
                fileAdapter.notifyDataSetChanged();
            }

            // setText also fires the SearchWatcher registered in the constructor, with an empty
            // query.
            searchBar.setText("");
            ViewUtils.hideKeyboard(context, searchBar);
        } catch (Exception e) {

        }
    }

    /**
     * previousDirectory is set before the listing starts, while currentDirectory waits for
     * onSuccess, so a failed listing updates the back target but leaves the current folder and
     * list as they were. FolderLister runs on the io scheduler and its Listing items replace the
     * list on the main thread.
     */
    public void openDirectory(final File assignedDirectory,
                              final File lastDirectory, final boolean shouldAnimate) {
        // Only a directory that FileHelper.isUnreadable rejects is listed. Anything else, including a plain file or
        // a missing path, falls back to the overview.
        if (assignedDirectory.isDirectory() && !FileHelper.isUnreadable(assignedDirectory)) {
            // set previous directory
            if (lastDirectory != null)
                previousDirectory = new File(lastDirectory.getAbsolutePath());
            else
                previousDirectory = null;
            // list file
            Single.fromCallable(new FolderLister(assignedDirectory))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Listing>() {
                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Collecting the subscription lets onDetachedFromWindow cancel a
                            // listing still running.
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Listing result) {
                            currentDirectory = assignedDirectory;
                            List<FileItem> listFile = result.items;
                            // The empty-state text is set only if the layout contains a view with
                            // android.R.id.empty.
                            TextView textViewEmptylist = findViewById(android.R.id.empty);
                            if (textViewEmptylist != null) textViewEmptylist.setText(R.string.empty_folder);
                            // The list is cleared and refilled in place, then set on the adapter
                            // again and redrawn in full.
                            fileItems.clear();
                            fileItems.addAll(listFile);
                            fileAdapter.items = fileItems;
                            fileAdapter.notifyDataSetChanged();
                            // lastly
                            if (shouldAnimate) {
                                // With shouldAnimate false the path and title keep their previous
                                // text; a storage root or a folder without a parent shows / and an
                                // empty title.
                                if (!FileHelper.isStorageRoot(currentDirectory) && currentDirectory.getParentFile() != null) {
                                    textPath.setText(currentDirectory.getPath());
                                    exploreTitle.setText(currentDirectory.getName());
                                } else {
                                    textPath.setText("/");
                                    exploreTitle.setText("");
                                }
                            }
                            // pick the title icon matching the well-known folders
                            int iconRes = R.drawable.ic_folder_default;
                            // Matching is by exact path string, so /storage/emulated/0/Documents
                            // gets the default folder icon while /sdcard/Documents gets the
                            // documents icon.
                            if (currentDirectory != null) {
                                String path = currentDirectory.getPath();
                                if (path.equals("/sdcard/" + Environment.DIRECTORY_DOCUMENTS)) {
                                    iconRes = R.drawable.ic_r_doc;
                                } else if (path.equals("/sdcard/" + Environment.DIRECTORY_PICTURES)) {
                                    iconRes = R.drawable.ic_r_picture;
                                } else if (path.equals("/sdcard/" + Environment.DIRECTORY_MOVIES)) {
                                    iconRes = R.drawable.ic_r_videos;
                                } else if (path.equals("/sdcard/" + Environment.DIRECTORY_DOWNLOADS)) {
                                    iconRes = R.drawable.ic_r_download;
                                } else if (path.equals(Environment.getExternalStorageDirectory().getPath()
                                        + File.separator + "RecycleBin")) {
                                    iconRes = R.drawable.ic_desktop_recycle_bin;
                                } else if (path.equals(Environment.getExternalStorageDirectory().getPath())
                                        || path.equals("/sdcard/")) {
                                    iconRes = R.drawable.ic_r_pc;
                                }
                            }
                            exploreIcon.setImageResource(iconRes);
                            // Switches from the overview tiles to the list; if the list is already
                            // visible, showOverview returns at once.
                            showOverview(false, false);
                        }
                    });
        } else
            showOverview(true, false);
    }

    /**
     * Leaves selection mode, then opens the folder with no last folder, so previousDirectory
     * becomes null.
     */
    public void browseTo(final File assignedDirectory,
                         final boolean shouldAnimate) {
        if (selectionMode) {
            selectionMode = false;
            setToolEnable(false); // not refresh anything
            fileAdapter.selectionMode = false;
            fileAdapter.notifyDataSetChanged();
        }
        openDirectory(assignedDirectory, null, shouldAnimate);
    }

    /**
     * Shows the window, reveals the local disk entries if they are gone, and starts two DiskUsage
     * queries, one for the external root and one for the first SD path if there is one. The SD
     * tile visibility is set at once from sdCardPaths, while the bars and totals fill in when each
     * query succeeds.
     */
    @SuppressLint("StaticFieldLeak")
    public void refreshDiskUsage() {
        ViewUtils.show(100 * 2L, this);
        // The local disk entries are shown only if they are currently GONE.
        if (tvLocalDiskC.getVisibility() == View.GONE)
            ViewUtils.show(100, tvLocalDiskC, btnThisPC);
        // Local C
        DiskUsage.of(context, Environment.getExternalStorageDirectory()
                .getAbsolutePath()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String[]>() {
            @Override
            public void onError(Throwable e) {
                Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(String[] results) {
                try {
                    // The second result must parse as an integer: 45 sets the bar to 45, while
                    // 45.5 throws and is caught, so neither the bar nor the total text changes.
                    processLocalC.setProgressWithAnim(Integer
                            .parseInt(results[1]));
                    tvSumLocalC.setText(results[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The SD path list is read again here, so a card added or removed since the last call
        // shows or hides both SD entries.
        sdCardPaths = FileHelper.sdCardPaths(context);
        if (sdCardPaths.length == 0) {
            hasSdCard = false;
            btnSDCard.setVisibility(View.GONE);
            btntvSDCard.setVisibility(View.GONE);
        } else {
            hasSdCard = true;
            btnSDCard.setVisibility(View.VISIBLE);
            btntvSDCard.setVisibility(View.VISIBLE);
            // SD CARD
            DiskUsage.of(context, sdCardPaths[0]).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String[]>() {
                @Override
                public void onError(Throwable e) {
                    Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onSuccess(String[] results) {
                    try {
                        processSDCard.setProgressWithAnim(Integer
                                .parseInt(results[1]));
                        tvSumSDcard.setText(results[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // Opening the explorer closes the start menu when HomeActivity.instance exists.
        if (HomeActivity.instance != null) {
            HomeActivity.instance.closeStartMenu(null);
        }
    }

    /**
     * Like refreshDiskUsage, but it first browses to the given path if that path exists; a missing
     * path leaves the current list and refreshes only the disk figures.
     */
    @SuppressLint("StaticFieldLeak")
    public void openPathAndReload(String path) {
        ViewUtils.show(100 * 2L, this);
        File _path = new File(path);
        if (_path.exists()) {
            browseTo(_path, true);
        }

        if (tvLocalDiskC.getVisibility() == View.GONE)
            ViewUtils.show(100, tvLocalDiskC, btnThisPC);
        // Local C
        sdCardPaths = FileHelper.sdCardPaths(context);
        // SD paths are read before the local query here, but the result is the same: the SD
        // entries depend only on whether that list has any paths.
        DiskUsage.of(context, Environment.getExternalStorageDirectory()
                .getAbsolutePath()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String[]>() {
            @Override
            public void onError(Throwable e) {
                Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(String[] results) {
                try {
                    processLocalC.setProgressWithAnim(Integer
                            .parseInt(results[1]));
                    tvSumLocalC.setText(results[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // With no SD path, both SD entries hide and hasSdCard turns false, which showOverview then
        // honours.
        if (sdCardPaths.length == 0) {
            hasSdCard = false;
            btnSDCard.setVisibility(View.GONE);
            btntvSDCard.setVisibility(View.GONE);
        } else {
            hasSdCard = true;
            btnSDCard.setVisibility(View.VISIBLE);
            btntvSDCard.setVisibility(View.VISIBLE);
            // SD CARD
            DiskUsage.of(context, sdCardPaths[0]).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String[]>() {
                @Override
                public void onError(Throwable e) {
                    Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onSuccess(String[] results) {
                    try {
                        processSDCard.setProgressWithAnim(Integer
                                .parseInt(results[1]));
                        tvSumSDcard.setText(results[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        if (HomeActivity.instance != null) {
            HomeActivity.instance.closeStartMenu(null);
        }
    }

    /**
     * Shows the This PC overview directly, without showOverview: the tiles appear, the list is
     * hidden and the labels and icon are set. The SD tile is only hidden here when hasSdCard is
     * false and is not shown here otherwise.
     */
    public void showThisPc() {
        if (tvLocalDiskC.getVisibility() == View.VISIBLE)
            ViewUtils.show(0, tvLocalDiskC, btnThisPC);
        if (!hasSdCard) {
            btnSDCard.setVisibility(View.GONE);
            btntvSDCard.setVisibility(View.GONE);
        }
        ViewUtils.show(100 * 2L, this);
        ViewUtils.show(50, btnDocument, btnDownload, btnPicture, btnVideo);
        // Hiding the list is what makes a later showOverview(false, false) swap back to it instead
        // of returning early.
        ViewUtils.hide(0, explorerListView);
        textPath.setText(context.getString(R.string.explore_this_pc));
        exploreTitle.setText(context.getString(R.string.explore_this_pc));
        exploreIcon.setImageResource(R.drawable.ic_ex_pc);
        if (HomeActivity.instance != null) {
            HomeActivity.instance.closeStartMenu(null);
        }
    }

    public static void shareFile(File file, Context activity) {
        Intent share = new Intent(Intent.ACTION_SEND);
        Uri uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider",
                file);
        String mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(
                        MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
        share.setType(mimeType);
        share.setAction(Intent.ACTION_SEND);
        share.setType(mimeType != null ? mimeType : "*/*");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(share,
                activity.getString(R.string.explore_tool_share)));
    }

    /**
     * A percentage becomes a fraction for the guideline, e.g. 38 gives 0.38 and the label 38%.
     */
    @SuppressLint("SetTextI18n")
    public void setGuidelinePosition(int position) {
        guideLine.setGuidelinePercent(position / 100.0f);
        btnGuidline.setText(position + "%");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch anywhere in the window first passes the search bar to ViewUtils.hideKeyboard. The touch is
        // still dispatched normally.
        ViewUtils.hideKeyboard(context, searchBar);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Only hides the FTP view; the list or overview underneath keeps its state.
     */
    public final void hideFtpView() {
        if (ftpView.getVisibility() == VISIBLE)
            ftpView.setVisibility(View.GONE);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        this.setPadding(0, insets.getSystemWindowInsetTop(), 0,
                0);
        return insets;

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // All subscriptions collected by the onSubscribe callbacks are handed to disposables.dispose() when the
        // view leaves the window.
        disposables.dispose();
    }

    /**
     * Lists currentDirectory again with labels updated, leaving selection mode on the way through
     * browseTo.
     */
    public void refreshDirectory() {
        browseTo(currentDirectory, true);
    }

    /**
     * Cut, copy, delete, rename and properties follow the argument, while paste depends only on
     * the clipboard: after copying two items, setToolEnable(false) disables the rest but paste
     * stays usable. Disabling also puts the select-all label back.
     */
    public void setToolEnable(boolean enable) {
        if (!enable) updateSelectLabel(false);
        btnCut.setUsable(enable);
        btnCopy.setUsable(enable);
        btnDelete.setUsable(enable);
        btnRename.setUsable(enable);
        btnProp.setUsable(enable);
        btnPaste.setUsable(!(clipboardMode == -1) && clipboardItems != null && clipboardItems.size() > 0);
    }

    /**
     * With display true, the tiles replace the list when the list is visible or when forced;
     * otherwise the window hides, e.g. pressing right while the overview is already showing calls
     * this with false for the force flag and hides the window. With display false, the list
     * replaces the tiles.
     */
    public void showOverview(boolean display, boolean forceRootIfNoList) {
        if (display) {
            if (explorerListView.getVisibility() == View.VISIBLE
                    || forceRootIfNoList) {
                ViewUtils.show(50, btnDocument,
                        btnDownload, btnPicture, btnVideo, btnThisPC);
                ViewUtils.hide(0, explorerListView);
                textPath.setText(context
                        .getString(R.string.explore_this_pc));
                exploreTitle.setText(context
                        .getString(R.string.explore_this_pc));
                exploreIcon.setImageResource(R.drawable.ic_ex_pc);
                // The SD tile is shown only when the last disk refresh found an SD path.
                if (hasSdCard) {
                    ViewUtils.show(50, btnSDCard);
                }
            } else
                hideExplorer();
        } else {
            // hide
            if (explorerListView.getVisibility() == View.VISIBLE) return;
            // The SD tile is hidden with the other tiles whether or not a card exists.
            ViewUtils.hide(0, btnDocument,
                    btnDownload, btnPicture, btnVideo, btnThisPC, btnSDCard);
            ViewUtils.show(50, explorerListView);
        }
    }

    /**
     * The order matters. Selection mode is left first. Then FileHelper.isStorageRoot on the current folder returns to
     * the overview. Otherwise the parent opens with the current folder as the back target, and a
     * folder with no parent hides the window.
     */
    public final void navigateUp() {
        if (selectionMode) {
            selectionMode = false;
            fileAdapter.selectionMode = false;
            setToolEnable(false);
            fileAdapter.notifyDataSetChanged();
        } else if (FileHelper.isStorageRoot(currentDirectory)) {
            // At the storage root, tools are disabled even outside selection mode, so the select
            // label and paste state are reset before the overview appears.
            setToolEnable(false);
            showOverview(true, false);
        } else
            if (currentDirectory.getParentFile() != null)
                openDirectory(currentDirectory.getParentFile(),
                        currentDirectory, true);
            else
                hideExplorer();
    }

    /**
     * Expanding shows the FTP row with a down arrow; collapsing hides it and shows a right arrow.
     */
    public void toggleNetworkSection(boolean shows) {
        final int visibility = shows ? View.VISIBLE : View.GONE;
        imgNetwork.setImageResource(shows ? R.drawable.ic_down_arrow_single : R.drawable.ic_right_arrow_single);
        tvFtp.setVisibility(visibility);
    }

    /**
     * Only desktop, download, document and picture rows are toggled; This PC and the local disk
     * rows are not part of this group.
     */
    public void toggleQuickAccessSection(boolean shows) {
        final int visibility = shows ? View.VISIBLE : View.GONE;
        imgQuickAccess.setImageResource(shows ? R.drawable.ic_down_arrow_single : R.drawable.ic_right_arrow_single);
        tvDesktop.setVisibility(visibility);
        tvDownload.setVisibility(visibility);
        tvDocument.setVisibility(visibility);
        tvPicture.setVisibility(visibility);
    }
}
