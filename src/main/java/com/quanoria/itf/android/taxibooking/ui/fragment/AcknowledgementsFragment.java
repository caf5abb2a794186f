/*
 * Shows the about screen. onCreateView inflates the layout, shows the intro only when its string
 * is non-empty, and fills the version row from the package manager or hides it. onViewCreated then
 * reads the raw licence resource off the main thread and converts its Markdown to styled text. On
 * the main thread it puts that text in markdownText, hides the loading container and shows the
 * text. The view fields that callback touches are set in onCreateView, and the
 * CompositeSubscription made in onCreate is cleared in onDestroy.
 */
package com.quanoria.itf.android.taxibooking.ui.fragment;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonsware.cwac.anddown.AndDown;
import com.quanoria.itf.android.taxibooking.R;
import com.quanoria.itf.android.taxibooking.ui.callbacks.GoogleAnalyticsTracker;
import com.quanoria.itf.android.taxibooking.util.LogUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import rx.android.schedulers.AndroidSchedulers;
import rx.observables.StringObservable;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class AcknowledgementsFragment extends Fragment {
  public static final String TAG = LogUtils.makeLogTag(AcknowledgementsFragment.class.getSimpleName());
  /**
   * Holds the licence-loading subscription. It is created in onCreate so that onViewCreated can
   * add to it, and it is cleared in onDestroy.
   */
  public CompositeSubscription mSubscriptions;
  public TextView aboutIntro;
  public TextView markdownText;
  public LinearLayout loadingContainer;

  public AcknowledgementsFragment() {
  }

  public static AcknowledgementsFragment newInstance() {
    return new AcknowledgementsFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mSubscriptions = new CompositeSubscription();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Activity activity = getActivity();
    ((GoogleAnalyticsTracker) getActivity()).trackScreenView(R.string.ga_about);
    View rootView = inflater.inflate(R.layout.fragment_acknowledgements, container, false);
    aboutIntro = (TextView) rootView.findViewById(R.id.about_intro);
    markdownText = (TextView) rootView.findViewById(R.id.markdown_text);
    loadingContainer = (LinearLayout) rootView.findViewById(com.edb.taxi.bergentaxi.R.id.loadingContainer);
    TextView versionTitle = (TextView) rootView.findViewById(R.id.app_version_title);
    TextView version = (TextView) rootView.findViewById(R.id.app_version);
    if (!getString(R.string.about_intro_text).isEmpty()) {
      aboutIntro.setVisibility(View.VISIBLE);
    } else {
      aboutIntro.setVisibility(View.GONE);
    }
    // packageInfo stays null when there is no activity or the lookup throws; both version rows are
    // then hidden instead of showing partial text.
    PackageInfo packageInfo = null;
    try {
      if (activity != null) {
        packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
      }
    } catch (Exception e) {
      Timber.e(e, "Could not get the app version and code");
    }
    if (packageInfo != null) {
      // For versionName "2.1" and versionCode 45 this shows "2.1 (45)".
      version.setText(packageInfo.versionName + " (" + packageInfo.versionCode + ")");
    } else {
      version.setVisibility(View.GONE);
      versionTitle.setVisibility(View.GONE);
    }
    return rootView;
  }

  @Override
  public void onDestroy() {
    // Unsubscribes a licence load still in progress, so its callback no longer runs after the
    // fragment is destroyed.
    mSubscriptions.clear();
    super.onDestroy();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onSaveInstanceState(Bundle out) {
    // Workaround for Android bug 19917
    out.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
    super.onSaveInstanceState(out);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    Resources resources = getResources();
    final Activity activity = getActivity();
    if (resources != null) {
      // The reader yields the file in chunks, and stringConcat joins them into one string so that
      // AndDown converts the whole Markdown document at once. Html.fromHtml then turns the HTML
      // into a Spanned. Reading and conversion run on the IO scheduler, and only the result is
      // delivered on the main thread, where the views may be touched. A read or parse error is
      // only logged, so the loading container stays visible.
      mSubscriptions.add(StringObservable.stringConcat(
        StringObservable.from(new BufferedReader(new InputStreamReader(resources.openRawResource(R.raw.licence)))))
        .map(input -> Html.fromHtml(new AndDown().markdownToHtml(input)))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(spanned -> {
          // activity was captured when the view was created, so this check skips the update only
          // if there was no activity at that point.
          if (activity != null) {
            markdownText.setText(spanned);
            loadingContainer.setVisibility(View.GONE);
            markdownText.setVisibility(View.VISIBLE);
          }
        }, throwable -> Timber.e(throwable, "Failed to read the acknowledgements text")));
    }
  }
}
