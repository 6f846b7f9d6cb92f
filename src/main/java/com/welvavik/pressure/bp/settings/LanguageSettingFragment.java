/*
 * Shows a fixed list of languages, saves the chosen code to SettingsPrefs, then opens a guide
 * activity in the splash flow or the main screen otherwise. onViewCreated builds the list, starts
 * interstitial and native ad work, and calls setupViews to pick the initial selection and
 * setupNativeAd to wire the bottom ad. Each onResume counts the resume and, for non-VIP users,
 * after 300 ms either applies the language automatically or refreshes the ad and may show a save
 * prompt. The fields fromSplash, resumeCount, editCount and adClicked are shared by the ad
 * callbacks, the adapter and these lifecycle paths, and applyLanguageAndExit persists the
 * adapter's selection.
 */
package com.welvavik.pressure.bp.settings;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.DeviceUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentLanguageSettingBinding;
import com.welvavik.pressure.bp.databinding.ItemLanguageBinding;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SaveEditingDialogFragment;
import com.litetools.ad.manager.AdCallback;
import com.litetools.ad.manager.AdCallbackAdapter;
import com.litetools.ad.manager.AppOpenAdManager;
import com.litetools.ad.manager.AdManager2;
import com.litetools.ad.util.AdUtils;
import com.litetools.ad.view.NativeViewMulti;
import com.pulse.heartrate.R;
import com.vegoo.common.utils.CountryUtils;

import java.util.ArrayList;
import java.util.Locale;

public class LanguageSettingFragment extends BaseFragment {

    /**
     * The initial language code. setupViews replaces it with the saved preference or a default
     * based on the device. Taps on the list never update it, so findSelectedPosition always
     * scrolls to this initial choice.
     */
    private String language = StringDecryptor.decrypt("", "");
    private FragmentLanguageSettingBinding binding;
    /**
     * Built in onViewCreated and passed by reference to LanguageAdapter, so the adapter's
     * positions and findSelectedPosition's indices refer to the same order.
     */
    private ArrayList<LanguageItem> languages;
    /**
     * Set only by newInstance and not stored in arguments, so an instance the system recreates
     * through the default constructor starts with false.
     */
    private boolean fromSplash = false;
    /**
     * Set on a native ad click in the splash flow. autoApplyAfterAd reads it and clears it.
     */
    private boolean adClicked = false;
    /**
     * Incremented in every onResume and decremented in onViewCreated when an interstitial is
     * actually shown, so returning from that ad does not count. autoApplyAfterAd and
     * showSaveDialog compare it against thresholds.
     */
    private int resumeCount = 0;
    /**
     * Counts taps on list rows. showSaveDialog resets it to half the remote default count whenever
     * it shows the prompt.
     */
    private int editCount = 0;

    /**
     * Registered with AppOpenAdManager only in the splash flow. On dismissal it logs and
     * unregisters itself, and onDestroyView also removes it if no dismissal came.
     */
    AdCallback adCallback = new AdCallbackAdapter() {
        @Override
        public void onAdDismissed() {
            super.onAdDismissed();
            if (fromSplash) {
                AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
                AppOpenAdManager.getInstance().removeCallback(adCallback);
            }
        }

        @Override
        public void onAdDisplayed() {
            super.onAdDisplayed();
            if (fromSplash) {
                AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
            }
        }
    };


    /**
     * In the splash flow, once the native ad was clicked or the page has resumed more than twice,
     * the remote flag decides. Flag 1 always applies, flag 2 applies only if AdUtils reports no
     * recorded ad click, and any other value applies nothing. Example: resumeCount 3 with flag 1
     * applies and returns true, so showNativeAdIfNeeded skips the ad refresh.
     */
    private boolean autoApplyAfterAd() {
        if (fromSplash && (adClicked || resumeCount > 2)) {
            // Cleared before the mode check, so one click triggers only one attempt even when the
            // flag blocks applying.
            adClicked = false;
            int mode = RemoteConfigManager.getInstance().getFlag();
            if (mode == 1) {
                applyLanguageAndExit();
                AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                );
                return true;
            } else if (mode == 2) {
                if (!AdUtils.hasClickedAd(getContext())) {
                    applyLanguageAndExit();

                    AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                    );
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Opens the save prompt on either of two paths. On the tap path (userEdit), editCount must
     * reach a positive remote default count. On the resume path, resumeCount must exceed a
     * positive remote level. Example: with default count 4 the prompt appears on the 4th tap,
     * editCount drops to 2, and the next prompt comes after two more taps. Returns true only when
     * the prompt was shown.
     */
    private boolean showSaveDialog(boolean userEdit){
        int defaultCount = RemoteConfigManager.getInstance().getDefaultCount();
        int level = RemoteConfigManager.getInstance().getLevel();
        if (((userEdit && defaultCount > 0 && editCount >= defaultCount ) || (!userEdit && level > 0 && resumeCount > level))
            && isAdded()) {
            // This reset also runs for the resume path, and it runs before the show call, so a
            // failing show still lowers the count.
            editCount = defaultCount/2;
            try {
                SaveEditingDialogFragment.show(getChildFragmentManager(), getString(R.string.save_language), getString(R.string.action_save), getString(R.string.cancel), new SaveEditingDialogFragment.SaveEditingListener() {
                    @Override
                    public void onYes() {
                        AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")
                                        + StringDecryptor.decrypt(userEdit ? "" : "", userEdit ? "" : ""));

                        // Yes persists the selection and leaves, while No leaves the user on the
                        // list.
                        applyLanguageAndExit();
                    }

                    @Override
                    public void onNo() {

                    }
                });
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                // A failed show is reported to analytics with the same tap or resume suffix, and
                // the method falls through to return false.
                AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                                + StringDecryptor.decrypt(userEdit ? "" : "", userEdit ? "" : ""));
            }

        }
        return  false;
    }

    /**
     * Builds 22 code/name pairs in display order. setupViews matches device codes against these
     * codes, and the adapter shows the names.
     */
    private ArrayList<LanguageItem> buildLanguageList() {
        ArrayList<LanguageItem> data = new ArrayList<>();
        data.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        data.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        data.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        data.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        data.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        data.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        data.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        data.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        data.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        data.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        data.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        data.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        data.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        data.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        data.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        data.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        data.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        data.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        data.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        data.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        data.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        data.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        return data;
    }

    /**
     * Returns the index of the first item whose code equals language ignoring case. It returns 0
     * for a null or empty list or when nothing matches, so scrolling then stays at the top.
     */
    private int findSelectedPosition() {
        if (languages == null || languages.isEmpty()) {
            return 0;
        }

        try {

            for (int i = 0; i < languages.size() ; i++) {
                if (language.equalsIgnoreCase(languages.get(i).getCode())) {
                    return i ;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    private void applyLanguageAndExit() {
        try {
            // Falls back to the application context when detached, since this also runs from the
            // delayed resume path and from the dialog.
            Context context = getContext() != null ? getContext() : App.context();
            String oldLanguage = SettingsPrefs.LanguagePrefs.getLanguage(context);
            // Starts from the stored value, so without a LanguageAdapter nothing is written and no
            // change is logged.
            String language = oldLanguage;

            if (binding != null) {
                if (binding.recyclerView.getAdapter() instanceof LanguageAdapter) {
                    LanguageAdapter adapter = (LanguageAdapter) binding.recyclerView.getAdapter();
                    language = adapter.getSelectedLanguage();
                        SettingsPrefs.LanguagePrefs.setLanguage(context, language);
                }
            }



            if (fromSplash) {
                // A change is logged only when the stored code really differs.
                // ObjectsCompat.equals treats two nulls as equal.
                if (!ObjectsCompat.equals(oldLanguage, language)) {
                    //语言有变化
                    String country = CountryUtils.getCountryCode(context);
                    AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), country,
                            oldLanguage + StringDecryptor.decrypt("", "") + language);
                }

                AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
                //进入引导界面
                int interval = RemoteConfigManager.getInstance().getInterval();
                // A remote interval of exactly 2 picks the V2 guide activity, and every other
                // value picks the original one.
                if (interval == 2) {
                    HealthClaimV2Activity.launchForced(context);
                } else {
                    HealthClaimActivity.launchForced(context);
                }
            } else {
                //进入首页
                if (!ObjectsCompat.equals(oldLanguage, language)) {
                    String country = CountryUtils.getCountryCode(context);
                    AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), country,
                            oldLanguage + StringDecryptor.decrypt("", "") + language);
                }

                MainActivity.start(context);
            }

            goBack();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupNativeAd() {
        // The entrance tag differs between the splash and settings flows so the two placements are
        // told apart.
        binding.nativeView.setShowEntrance(fromSplash ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""));
        binding.nativeView.setPredicate(() -> LanguageSettingFragment.this.isPageResumed());
        binding.nativeView.setCallback(new NativeViewMulti.AdStateCallback(){

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (binding == null) {
                    return;
                }
                binding.lyAdContainer.setVisibility(View.VISIBLE);

                // Posted so the padding is computed after the now-visible container has gone
                // through layout.
                binding.lyAdContainer.post(() -> adjustListPadding());
            }

            // Leaves room below the list for the native ad (1.91:1 media plus fixed chrome)
            private void adjustListPadding() {
                if (binding == null || getContext() == null) {
                    return;
                }

                try {
                    // Example with 1 dp = 3 px on a 1080 px wide screen: max(1080−342, 696) = 738,
                    // 738/1.91 ≈ 386, and adding 480 gives about 866 px of bottom padding.
                    int adHeight = (int)(Math.max(DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dpToPx(getContext(), 114.0f), DeviceUtils.dpToPx(getContext(), 232.0f))/1.91f + DeviceUtils.dpToPx(getContext(), 160.0f));

                    binding.recyclerView.setPadding(0,0, 0 , adHeight);
                    // Scrolls again because the added padding changes which rows are visible.
                    binding.recyclerView.scrollToPosition(findSelectedPosition());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (fromSplash) {
                    AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
                    // Recorded only in the splash flow, where autoApplyAfterAd reads it on the
                    // next resume.
                    adClicked = true;
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (fromSplash) {
                    AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
                }
            }
        });
    }

    private void setupViews() {
        // A saved preference wins. Only when none is stored is a default derived from the device
        // locale.
        language = SettingsPrefs.LanguagePrefs.getLanguage(getContext());
        if (TextUtils.isEmpty(language)) {
            //没有设置过语言
            language = StringDecryptor.decrypt("", "");
            Locale locale = Locale.getDefault();
            String deviceLanguage = locale.getLanguage();
            // For one device language the country decides between two codes: the three listed
            // countries get one code and every other country gets another.
            if (StringDecryptor.decrypt("", "").equalsIgnoreCase(deviceLanguage)) {
                String deviceCountry = locale.getCountry();
                if (!StringDecryptor.decrypt("", "").equalsIgnoreCase(deviceCountry)
                        && !StringDecryptor.decrypt("", "").equalsIgnoreCase(deviceCountry)
                        && !StringDecryptor.decrypt("", "").equalsIgnoreCase(deviceCountry)) {
                    deviceLanguage = StringDecryptor.decrypt("", "");
                } else {
                    deviceLanguage = StringDecryptor.decrypt("", "");
                }
            }

            //检查是否默认选择支持的语言
            for (LanguageItem item : languages) {
                if (deviceLanguage.equals(item.getCode())) {
                    language = deviceLanguage;
                    break;
                }
            }
        }

        // In the splash flow there is no back button, so the screen is left by applying a language
        // or by an automatic apply.
        binding.btnBack.setVisibility(fromSplash ? View.GONE : View.VISIBLE);
        binding.btnBack.setOnClickListener(this::onBackClicked);

        try {
            binding.btnBack.setImageResource(R.drawable.ic_back);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The adapter keeps its own copy of the selection, and applyLanguageAndExit reads the
        // final choice back from the adapter.
        LanguageAdapter adapter = new LanguageAdapter(languages, language);
        binding.recyclerView.setAdapter(adapter);
        binding.btnSave.setOnClickListener(this::onApplyClicked);

        binding.recyclerView.scrollToPosition(findSelectedPosition());
    }

    private boolean isPageResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }


    private void onBackClicked(View v) {
        goBack();
    }

    private void onApplyClicked(View v) {
        applyLanguageAndExit();
    }

    /**
     * Runs 300 ms after each resume for non-VIP users. Either the page applies and leaves at once,
     * or the native ad is refreshed and the resume-path save prompt is considered.
     */
    private void showNativeAdIfNeeded() {
        if (binding == null) {
            return;
        }

        if (autoApplyAfterAd()) {
            return;
        }

        binding.nativeView.refreshAd();
        showSaveDialog(false);
    }

    /**
     * Stores the flag directly on the new instance rather than in a Bundle.
     */
    public static LanguageSettingFragment newInstance(boolean fromSplash) {
        LanguageSettingFragment f = new LanguageSettingFragment();
        f.fromSplash = fromSplash;
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_language_setting, container, false);
        return binding.getRoot();
    }

    /**
     * Detaches the native ad callback so it stops using this binding, and unregisters the open-ad
     * callback that onViewCreated adds in the splash flow.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (null != binding) {
            binding.nativeView.setCallback(null);
        }

        if (fromSplash) {
            AppOpenAdManager.getInstance().removeCallback(adCallback);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Counted before the VIP check, so the thresholds also advance for VIP users, although
            // only non-VIP users reach the ad and prompt path.
            resumeCount++;
            if (binding != null && !SettingsPrefs.isVip(getContext())) {
                ThreadUtils.postDelayed(() -> showNativeAdIfNeeded(), 300L);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before setupViews, which reads the list to pick a default and to build the
        // adapter.
        languages = buildLanguageList();

        if (fromSplash) {
            AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
            // The splash flow initializes the ad manager, preloads two more native slots, starts
            // an ad refresh and registers adCallback before trying an interstitial.
            AdManager2.getInstance().init(getActivity());
            AdManager2.getInstance().preloadNativeAd(getString(R.string.slot_native_high_disclaim), StringDecryptor.decrypt("", ""), false);
            AdManager2.getInstance().preloadNativeAd(getString(R.string.slot_native_intro), StringDecryptor.decrypt("", ""), false);
            //开始加载广告
            AdDisplayUtils.refreshAd();
            AppOpenAdManager.getInstance().addCallback(adCallback);


            // When an interstitial is shown, one resume is subtracted in advance so the return
            // from it does not move toward the thresholds.
            if (AdDisplayUtils.showAd(getActivity(), StringDecryptor.decrypt("", ""))) {
                resumeCount--;
            }
        } else {
            if (AdDisplayUtils.showAdWithFallback(getActivity(), StringDecryptor.decrypt("", ""))) {
                resumeCount--;
            }
        }

        setupViews();

        setupNativeAd();
    }

    /**
     * Holds the selection being edited, separate from the fragment's language field. A tap updates
     * it, rebinds every row, counts an edit and may open the save prompt.
     */
    class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

        private ArrayList<LanguageItem> items;
        private String selectedLanguage;

        public LanguageAdapter(ArrayList<LanguageItem> data, String selected) {
            items = data;
            selectedLanguage = selected;
        }

        private void onItemClicked(int position, View v) {
            selectedLanguage = items.get(position).getCode();
            // A full rebind is needed because both the old and the new row change their selected
            // state.
            notifyDataSetChanged();
            editCount ++;
            showSaveDialog(true);
        }

        public String getSelectedLanguage() {
            return selectedLanguage;
        }

        @Override
        public void onBindViewHolder(@androidx.annotation.NonNull LanguageViewHolder holder, int position) {
            // Compared case-sensitively here, unlike findSelectedPosition.
            if (selectedLanguage.equals(items.get(position).getCode())) {
                //当前选中
                holder.binding.getRoot().setSelected(true);
                holder.binding.btnOk.setTextColor(getContext().getResources().getColor(R.color.white));
            } else {
                holder.binding.getRoot().setSelected(false);
                holder.binding.btnOk.setTextColor(getContext().getResources().getColor(R.color.text_color));
            }
            holder.binding.btnOk.setText(items.get(position).getName());

            // Captures the position at bind time, which stays valid because the item list never
            // changes after construction.
            holder.binding.getRoot().setOnClickListener((v) -> {
                onItemClicked(position, v);
            });

        }

        @androidx.annotation.NonNull
        @Override
        public LanguageViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
            ItemLanguageBinding b = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_language, parent, false);
            return new LanguageViewHolder(b);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

         public class LanguageViewHolder extends RecyclerView.ViewHolder {

            ItemLanguageBinding binding;

            public LanguageViewHolder(@androidx.annotation.NonNull ItemLanguageBinding b) {
                super(b.getRoot());
                this.binding = b;
            }
        }
    }
}
