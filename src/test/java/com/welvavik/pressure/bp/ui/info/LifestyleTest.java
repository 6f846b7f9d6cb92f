/*
 * Robolectric tests of the health-information content and the lifestyle screens. The first test
 * checks the static article repository and its recommendation lists. The second hosts the
 * lifestyle fragment in a bare activity and clicks through its lists. The third starts each detail
 * screen through its own start method and checks what it shows. A screen is reached by a click or
 * a start call on a host; the test then takes the intent the host recorded and builds the target
 * activity from that intent, checking the target class first.
 */
package com.welvavik.pressure.bp.ui.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.RecipeModel;
import com.welvavik.pressure.bp.beans.SoundsModel;
import com.welvavik.pressure.bp.common.utils.RecipeDataProvider;
import com.welvavik.pressure.bp.common.utils.SoundsRepository;
import com.welvavik.pressure.bp.ui.recipe.RecipeDetailActivity;
import com.welvavik.pressure.bp.widget.musicPlayer.MusicService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LifestyleTest {

    /**
     * Clicks the row at the given adapter position and returns the next intent the activity
     * started, or null if it started none. The row must already be laid out, or
     * findViewHolderForAdapterPosition returns null and the click throws. getNextStartedActivity
     * removes the intent it returns from Robolectric's record, so each call sees only what
     * followed the previous check.
     */
    private static Intent clickItem(Activity activity, RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Checks that the intent targets the expected class, then builds that activity with the intent
     * through setup (create, start, resume, visible). It drains the main looper so that posted
     * work has run before the caller reads any views.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void repositoryLookupsAndRecommendations() {
        // The application's resources, used to resolve each article's string-array ids into its
        // section titles and texts.
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // All ten article groups, the FAQ list included; each group must be non-empty and each of
        // its items must be resolvable.
        List<ArrayList<InfoCateModel>> groups = Arrays.asList(InfoRepository.getBloodPressureArticles(),
                InfoRepository.getBloodSugarArticles(), InfoRepository.getBodyWeightArticles(), InfoRepository.getHealthyDietArticles(),
                InfoRepository.getHeartHealthArticles(), InfoRepository.getStressArticles(), InfoRepository.getDepressionArticles(),
                InfoRepository.getAnxietyArticles(), InfoRepository.getDistractionArticles(), InfoRepository.getFaqList());
        for (ArrayList<InfoCateModel> group : groups) {
            assertFalse(group.isEmpty());
            for (InfoCateModel info : group) {
                // getInfoById must return this very object. If two items in any groups shared an
                // id, the lookup could return only one of them, and the other would fail here.
                assertSame(info, InfoRepository.getInfoById(info.getInfoId()));
                int titles = res.getStringArray(info.getSubTitleArr()).length; // the detail screens pair title i with text i
                assertTrue(info.getInfoId() + " has no sections", titles > 0);
                assertEquals(info.getInfoId() + " sections", titles, res.getStringArray(info.getSubDescArr()).length);
            }
        }
        // The first FAQ's id is fixed, because the FAQ screen test further down opens that id
        // directly.
        assertEquals(301000, InfoRepository.getFaqList().get(0).getInfoId());
        // An id that no article uses gives null rather than throwing.
        assertNull(InfoRepository.getInfoById(42));

        List<ArrayList<InfoCateModel>> recommended = new ArrayList<>(Arrays.asList(InfoRepository.getRecommendedInfos(),
                InfoRepository.getWeightBmiRecommendations()));
        // Levels 0 to 5 give the two-argument overload six pairs from level % 3 and level / 2:
        // (0,0), (1,0), (2,1), (0,1), (1,2), (2,2). For example, level 4 gives 4 % 3 = 1 and 4 / 2
        // = 2.
        for (int level = 0; level <= 5; level++) {
            recommended.add(InfoRepository.getRecommendedInfos(level));
            recommended.add(InfoRepository.getRecommendations(level));
            recommended.add(InfoRepository.getRecommendations(level % 3, level / 2));
        }
        for (ArrayList<InfoCateModel> infos : recommended) {
            assertFalse(infos.isEmpty());
            // Beyond being non-empty, no list may hold a null, which an id unknown to the
            // repository would produce.
            assertFalse(infos.contains(null));
        }
        assertEquals(1002, InfoRepository.getRecommendedInfos(0).get(0).getInfoId()); // low pressure first
        assertEquals(1003, InfoRepository.getRecommendedInfos(4).get(0).getInfoId()); // high pressure first
    }

    @Test
    public void lifestyleTabListsContentAndOpensIt() {
        // A bare AppCompatActivity hosts the fragment in android.R.id.content. commitNow attaches
        // the fragment synchronously, and the idle then runs any posted adapter work before the
        // lists are counted.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, LifeStyleFragment.newInstance()).commitNow();
        ShadowLooper.idleMainLooper();
        RecyclerView articles = host.findViewById(R.id.recycler_view_article);
        // The article list shows nine category cards, while the sound and recipe lists show
        // exactly as many items as their repositories hold.
        assertEquals(9, articles.getAdapter().getItemCount());
        assertEquals(SoundsRepository.getSounds().size(), ((RecyclerView) host.findViewById(R.id.recycler_view_sound)).getAdapter().getItemCount());
        assertEquals(RecipeDataProvider.getRecipes().size(), ((RecyclerView) host.findViewById(R.id.recycler_view_recipe)).getAdapter().getItemCount());
        String heartHealth = host.getString(R.string.heart_health);
        // Card 0's title shows the heart-health string, which ties it to the insight type 4
        // checked just below.
        assertEquals(heartHealth, ((TextView) articles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_info_title)).getText().toString());
        Intent category = clickItem(host, articles, 0);
        assertEquals(InfoDetailItemActivity.class.getName(), category.getComponent().getClassName());
        assertEquals(4, category.getIntExtra(InfoDetailItemActivity.EXTRA_INSIGHT_TYPE, -1)); // the first card: heart health

        // Switching to the recipe tab fills recycle_view with every recipe and leaves only that
        // tab selected; the all and sound tabs both read as unselected.
        host.findViewById(R.id.tv_recipe).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView all = host.findViewById(R.id.recycle_view);
        assertEquals(RecipeDataProvider.getRecipes().size(), all.getAdapter().getItemCount());
        assertTrue(host.findViewById(R.id.tv_recipe).isSelected());
        assertFalse(host.findViewById(R.id.tv_all).isSelected() || host.findViewById(R.id.tv_sound).isSelected());
        // Clicking the second recipe opens the recipe detail screen.
        Intent recipe = clickItem(host, all, 1);
        assertEquals(RecipeDetailActivity.class.getName(), recipe.getComponent().getClassName());
    }

    @Test
    public void detailScreensShowTheirContent() {
        // A plain Activity is enough as the caller, because only the intent it records is used.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Type 4 opens the heart-health category, as the first lifestyle card does in the test
        // above.
        InfoDetailItemActivity.start(host, 4);
        InfoDetailItemActivity category = open(InfoDetailItemActivity.class, Shadows.shadowOf(host).getNextStartedActivity());
        RecyclerView list = category.findViewById(R.id.recycler_view);
        assertEquals(category.getString(R.string.heart_health), ((TextView) category.findViewById(R.id.title_text)).getText().toString());
        assertEquals(InfoRepository.getHeartHealthArticles().size(), list.getAdapter().getItemCount());
        // Clicking the category's first row opens that article. The article screen's title is the
        // article's title string, and it shows one row per section title.
        InfoDetailActivity article = open(InfoDetailActivity.class, clickItem(category, list, 0));
        InfoCateModel first = InfoRepository.getHeartHealthArticles().get(0);
        assertEquals(article.getString(first.getInfoTitle()), ((TextView) article.findViewById(R.id.title_text)).getText().toString());
        assertEquals(article.getResources().getStringArray(first.getSubTitleArr()).length,
                ((RecyclerView) article.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // A second instance is built from the same intent and then recreated, as on a
        // configuration change. Exactly one fragment must remain afterwards, so the restored list
        // is not joined by a freshly added one, and the title is restored as well.
        InfoDetailItemActivity turned = Robolectric.buildActivity(InfoDetailItemActivity.class, category.getIntent()).setup().recreate().get();
        assertEquals(1, turned.getSupportFragmentManager().getFragments().size()); // a turn of the phone keeps one list, of the same kind
        assertEquals(category.getString(R.string.heart_health), ((TextView) turned.findViewById(R.id.title_text)).getText().toString());

        // Recipe 1 is passed through RecipeDetailActivity.launch, and its name must appear as the
        // detail screen's title.
        RecipeModel recipe = RecipeDataProvider.getRecipes().get(1);
        RecipeDetailActivity.launch(host, recipe);
        RecipeDetailActivity detail = open(RecipeDetailActivity.class, Shadows.shadowOf(host).getNextStartedActivity());
        assertEquals(recipe.getName(), ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());

        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0)); // any sound: a 10 s clip
        ArrayList<SoundsModel> sounds = SoundsRepository.getSounds();
        // Starting on the last sound means a single next step has to wrap around to the first
        // sound, and a single previous step has to come back to the last.
        SoundDetailActivity.launch(host, sounds.get(sounds.size() - 1));
        SoundDetailActivity sound = open(SoundDetailActivity.class, Shadows.shadowOf(host).getNextStartedActivity());
        TextView title = sound.findViewById(R.id.tv_title);
        assertEquals(sounds.get(sounds.size() - 1).getTitle(), title.getText().toString());
        sound.findViewById(R.id.btn_next).performClick(); // steps through the sounds in a circle
        assertEquals(sounds.get(0).getTitle(), title.getText().toString());
        sound.findViewById(R.id.btn_pre).performClick();
        assertEquals(sounds.get(sounds.size() - 1).getTitle(), title.getText().toString());

        // the sounds' player service, as the full-screen player drives it: play, stop when the time is up, play again;
        // like a device, its player goes to the error state on a call that its state does not allow
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        // The service is created and started (flags 0, start id 1), and onBind returns its binder,
        // cast to MusicBinder so the player can be driven directly.
        MusicService.MusicBinder player = (MusicService.MusicBinder) Robolectric.buildService(MusicService.class)
                .create().startCommand(0, 1).get().onBind(null);
        player.setPlaylist(sounds);
        // The idle delivers the player's queued callbacks, so isPlaying reflects the state after
        // preparation.
        player.playAt(0);
        ShadowLooper.idleMainLooper();
        assertTrue(player.isPlaying());
        // With EMULATE set, a call that the stopped state does not allow sends the player to its
        // error state. Playing again after stopPlayback therefore only reports true if play brings
        // the player back into a state that allows starting.
        player.stopPlayback();
        player.play();
        ShadowLooper.idleMainLooper();
        assertTrue(player.isPlaying());

        FaqActivity.startFaq(host, InfoRepository.getInfoById(301000)); // as the measuring result screen opens it
        FaqActivity faq = open(FaqActivity.class, Shadows.shadowOf(host).getNextStartedActivity());
        // The FAQ screen shows one row per section title of FAQ 301000.
        assertEquals(faq.getResources().getStringArray(InfoRepository.getInfoById(301000).getSubTitleArr()).length,
                ((RecyclerView) faq.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
