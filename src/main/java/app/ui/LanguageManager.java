/*
 * Keeps the current language as an index into the translation rows loaded from language.txt. When
 * the language changes, it re-applies text and font to every registered label and a
 * language-suffixed image to every registered button. The constructor takes the saved lang
 * preference, or detects one from the system locale when none is saved. setLabelText applies at
 * once, while setButtonText only records the key until reloadTexts runs. cycleLanguage steps the
 * index, saves it and reloads.
 */
package app.ui;

import gameGDX.GLoad;

import java.util.HashMap;
import java.util.Map;

public class LanguageManager {

	public static int languageIndex;
	public static LanguageManager instance;
	/**
	 * Insertion-ordered so that reloadTexts can walk entries by position through getEntryAt.
	 */
	public static OrderedMap<t2.g_2, String> labelTexts = new OrderedMap<>();
	public static OrderedMap<t2.d_2, String> buttonTexts = new OrderedMap<>();
	public static HashMap<String, String[]> translations = loadTranslations();

	public LanguageManager() {
		instance = this;

		languageIndex = GameUtils.getPrefInt("lang", -1);
		if (languageIndex >= 0) {
			return;
		}

		detectLanguageIndex();
	}

	public static void setButtonText(t2.d_2 button, String key) {
		buttonTexts.put(button, key);
	}

	public static void setLabelText(t2.g_2 label, String key) {
		labelTexts.put(label, key);
		applyLabelTranslation(label);
		applyLabelFont(label);
	}

	public static int detectLanguageIndex() {
		String lang = GameUtils.getLanguageCode();

		if (lang.equals("vi")) {
			languageIndex = 1;
			return 1;
		}
		if (lang.equals("id") || lang.equals("in")) {
			languageIndex = 2;
			return 2;
		}
		if (lang.equals("th")) {
			languageIndex = 3;
			return 3;
		}
		if (lang.equals("ru")) {
			languageIndex = 4;
			return 4;
		}
		if (lang.equals("kk") || lang.equals("kz")) {
			languageIndex = 5;
			return 5;
		}
		if (lang.equals("zh")) {
			languageIndex = 6;
			return 6;
		}

		languageIndex = 0;
		return 0;
	}

	public static void applyLabelFont(t2.g_2 label) {
		com.badlogic.gdx.graphics.g2d.a_2 font = GLoad.font;

		if (languageIndex == 3) {
			font = GLoad.thaiFont;
		}
		if (languageIndex == 6) {
			font = GLoad.chineseFont;
		}

		label.E0(new t2.g_2.a_2(font, label.w()));
	}

	public void cycleLanguage() {
		languageIndex = (languageIndex + 1) % 7;
		GameUtils.saveInt("lang", languageIndex);
		reloadTexts();
	}

	public static void reloadTexts() {
		// Walks backward so that removing an entry whose G() is null does not shift the entries
		// still to be visited.
		for (int i = labelTexts.size() - 1; i >= 0; i--) {
			t2.g_2 label = labelTexts.getEntryAt(i).getKey();

			if (label.G() == null) {
				labelTexts.remove(label);
			}
		}

		for (int i = 0; i < labelTexts.size(); i++) {
			t2.g_2 label = labelTexts.getEntryAt(i).getKey();
			applyLabelTranslation(label);
			applyLabelFont(label);
		}

		String[] languageCodes = {"En", "Vi", "In", "Th", "Ru", "Kz", "Zh"};

		for (int i = 0; i < buttonTexts.size(); i++) {
			Map.Entry<t2.d_2, String> entry = buttonTexts.getEntryAt(i);
			// The image name is the key plus the two-letter code: a key btPlay at index 4 looks up
			// btPlayRu.
			entry.getKey().x0(new u2.k_2(GLoad.getRegion(entry.getValue() + languageCodes[languageIndex])));
		}
	}

	public static void applyLabelTranslation(t2.g_2 label) {
		String key = labelTexts.get(label);
		// A key absent from language.txt, or a row with fewer than languageIndex+1 translations,
		// makes this line throw.
		label.F0(translations.get(key)[languageIndex]);
	}

	public static HashMap<String, String[]> loadTranslations() {
		HashMap<String, String[]> map = new HashMap<>();

		String[] lines = r1.i_2.e.b("language.txt").r().split("\n");
		for (int i = 0; i < lines.length; i++) {
			String[] parts = lines[i].split("\t");
			String key = parts[0];

			String[] values = new String[parts.length - 1];
			for (int j = 1; j < parts.length; j++) {
				values[j - 1] = parts[j];
			}

			map.put(key, values);
		}

		return map;
	}
}
