/*
 * Builds the fixed list of 30 recipes on the first call to getRecipes and hands out that same list
 * on every later call. createRecipes adds the entries in display order. Each entry goes through
 * recipe, which derives both calorie figures from the grams of carbs, protein and fat, so only the
 * nutrients are written by hand. Each entry's cover drawable marks its group, and the ids run from
 * 1 to 30 in list order.
 */
package com.welvavik.pressure.bp.common.utils;

import com.welvavik.pressure.bp.beans.RecipeModel;
import com.pulse.heartrate.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The recipes of the Lifestyle tab, in the order of its groups: 6 good for the heart, 6 stress relief,
 * 6 breakfast, 8 lunch, then dinner.
 */
public class RecipeDataProvider {

    /**
     * Null until the first getRecipes call. After that it holds the one list every caller
     * receives, so a change made through any returned reference is seen by all later callers.
     */
    private static ArrayList<RecipeModel> recipes;

    /**
     * Builds the list only while the field is null. Nothing in the class resets the field, so the
     * list is built at most once per field lifetime and the same instance comes back afterwards.
     */
    public static ArrayList<RecipeModel> getRecipes() {
        if (recipes == null) {
            recipes = createRecipes();
        }
        return recipes;
    }

    /**
     * Ids are typed by hand and equal the list position plus one. Inserting an entry in the middle
     * shifts positions but not ids, and a new entry needs its group's cover drawable to fall into
     * the right group.
     */
    private static ArrayList<RecipeModel> createRecipes() {
        ArrayList<RecipeModel> recipes = new ArrayList<>();
        // After the cover come the description, minutes, servings, then grams of carbs, protein
        // and fat per serving, then ingredients and steps. Here 45, 9 and 6 g give 4*45 + 4*9 +
        // 9*6 = 270 kcal per serving, and with 1 serving the total is also 270 kcal.
        recipes.add(recipe(1, "Oat and Berry Bowl", "Breakfast bowl", "Low salt", 4.8f, R.drawable.img_recipe_heart, "Whole oats with berries and a spoon of seeds, rich in fibre.", 10, 1, 45, 9, 6,
                new String[]{"50 g rolled oats", "200 ml low-fat milk", "1 handful of berries", "1 tsp flaxseed"},
                new String[]{"Simmer the oats in the milk for 5 minutes.", "Top with the berries.", "Sprinkle with flaxseed and serve."}));
        // Two servings of 8 g carbs, 30 g protein and 14 g fat give 32 + 120 + 126 = 278 kcal each
        // and 556 kcal for the dish.
        recipes.add(recipe(2, "Baked Salmon with Greens", "Main dish", "Omega-3", 4.7f, R.drawable.img_recipe_heart, "Oven-baked salmon with lemon and green vegetables.", 25, 2, 8, 30, 14,
                new String[]{"2 salmon fillets", "200 g green beans", "1 lemon", "1 tbsp olive oil"},
                new String[]{"Heat the oven to 200 °C.", "Lay the salmon and beans on a tray, drizzle with oil and lemon.", "Bake for 15 to 18 minutes."}));
        // Four servings at 30, 12 and 4 g give 120 + 48 + 36 = 204 kcal each and 816 kcal in
        // total.
        recipes.add(recipe(3, "Lentil and Vegetable Soup", "Soup", "High fibre", 4.6f, R.drawable.img_recipe_heart, "A filling soup of red lentils, carrots and celery.", 35, 4, 30, 12, 4,
                new String[]{"200 g red lentils", "2 carrots", "2 celery sticks", "1 litre low-salt stock"},
                new String[]{"Chop the vegetables and soften them in a pot.", "Add the lentils and stock.", "Simmer for 25 minutes and season with herbs."}));
        recipes.add(recipe(4, "Avocado and Tomato Salad", "Salad", "Healthy fats", 4.5f, R.drawable.img_recipe_heart, "Fresh salad with avocado, tomato and lime.", 10, 2, 10, 3, 15,
                new String[]{"1 avocado", "2 tomatoes", "1/2 red onion", "1 lime"},
                new String[]{"Dice the avocado, tomatoes and onion.", "Toss with lime juice.", "Season with pepper and serve."}));
        // 55, 15 and 16 g give 220 + 60 + 144 = 424 kcal per serving, and two servings give 848.
        recipes.add(recipe(5, "Walnut Spinach Pasta", "Main dish", "", 4.4f, R.drawable.img_recipe_heart, "Whole-wheat pasta with spinach and chopped walnuts.", 20, 2, 55, 15, 16,
                new String[]{"160 g whole-wheat pasta", "2 handfuls of spinach", "30 g walnuts", "1 garlic clove"},
                new String[]{"Cook the pasta.", "Wilt the spinach with garlic in a pan.", "Mix with the pasta and top with walnuts."}));
        recipes.add(recipe(6, "Chickpea Stew", "Stew", "Plant protein", 4.6f, R.drawable.img_recipe_heart, "Chickpeas and tomatoes slowly cooked with spices.", 30, 3, 38, 13, 7,
                new String[]{"1 can chickpeas", "1 can chopped tomatoes", "1 onion", "1 tsp cumin"},
                new String[]{"Soften the onion with the cumin.", "Add the chickpeas and tomatoes.", "Simmer for 20 minutes."}));
        // First entry with the stress cover drawable; ids 7 to 12 share it.
        recipes.add(recipe(7, "Banana Almond Smoothie", "Drink", "Magnesium", 4.7f, R.drawable.img_recipe_stress, "A creamy smoothie with banana and almond butter.", 5, 1, 40, 10, 9,
                new String[]{"1 banana", "250 ml milk", "1 tbsp almond butter", "1 pinch of cinnamon"},
                new String[]{"Put everything in a blender.", "Blend until smooth.", "Serve cold."}));
        recipes.add(recipe(8, "Dark Chocolate Oat Bites", "Snack", "", 4.5f, R.drawable.img_recipe_stress, "Small oat bites with a little dark chocolate.", 15, 6, 18, 3, 6,
                new String[]{"100 g oats", "2 tbsp honey", "30 g dark chocolate", "2 tbsp peanut butter"},
                new String[]{"Melt the chocolate with the peanut butter.", "Stir in the oats and honey.", "Shape small balls and chill for 10 minutes."}));
        recipes.add(recipe(9, "Turkey and Sweet Potato Bowl", "Main dish", "", 4.6f, R.drawable.img_recipe_stress, "Roasted sweet potato with lean turkey and greens.", 30, 2, 40, 28, 8,
                new String[]{"1 large sweet potato", "200 g turkey breast", "1 handful of kale", "1 tsp olive oil"},
                new String[]{"Roast the sweet potato cubes for 20 minutes.", "Pan-fry the turkey slices.", "Serve together on the kale."}));
        recipes.add(recipe(10, "Chamomile Yoghurt Parfait", "Dessert", "Calming", 4.3f, R.drawable.img_recipe_stress, "Layers of yoghurt, fruit and granola, with a cup of chamomile tea.", 10, 1, 30, 12, 5,
                new String[]{"150 g plain yoghurt", "1 handful of granola", "1 kiwi", "1 chamomile tea bag"},
                new String[]{"Brew the tea and let it cool a little.", "Layer yoghurt, granola and kiwi in a glass.", "Enjoy with the tea."}));
        recipes.add(recipe(11, "Spinach and Egg Wrap", "Wrap", "", 4.4f, R.drawable.img_recipe_stress, "A quick wrap with eggs and spinach.", 10, 1, 28, 18, 12,
                new String[]{"1 whole-wheat tortilla", "2 eggs", "1 handful of spinach", "1 tbsp feta"},
                new String[]{"Scramble the eggs with the spinach.", "Spread onto the tortilla.", "Add feta and roll up."}));
        // Four servings, matching its steps. 15, 7 and 12 g give 60 + 28 + 108 = 196 kcal each and
        // 784 kcal in total.
        recipes.add(recipe(12, "Pumpkin Seed Trail Mix", "Snack", "Zinc", 4.2f, R.drawable.img_recipe_stress, "A crunchy mix of seeds, nuts and dried fruit.", 5, 4, 15, 7, 12,
                new String[]{"50 g pumpkin seeds", "50 g almonds", "40 g raisins", "30 g dark chocolate chips"},
                new String[]{"Mix everything in a bowl.", "Divide into four portions.", "Keep in a closed jar."}));
        // The breakfast group runs from id 13 to 18. Some of these entries pass three ingredients
        // instead of four, which works because the list length is free.
        recipes.add(recipe(13, "Greek Yoghurt with Honey and Nuts", "Breakfast", "", 4.6f, R.drawable.img_recipe_breakfast, "Thick yoghurt with a little honey and mixed nuts.", 5, 1, 25, 17, 10,
                new String[]{"170 g Greek yoghurt", "1 tsp honey", "20 g mixed nuts"},
                new String[]{"Spoon the yoghurt into a bowl.", "Drizzle with honey.", "Top with the nuts."}));
        // One serving of 6, 20 and 14 g gives 24 + 80 + 126 = 230 kcal, the same as the total.
        recipes.add(recipe(14, "Veggie Omelette", "Breakfast", "High protein", 4.5f, R.drawable.img_recipe_breakfast, "Eggs folded around peppers, onion and herbs.", 12, 1, 6, 20, 14,
                new String[]{"3 eggs", "1/2 bell pepper", "1 spring onion", "1 tsp olive oil"},
                new String[]{"Beat the eggs.", "Cook the chopped vegetables briefly in oil.", "Pour in the eggs, cook and fold."}));
        recipes.add(recipe(15, "Wholegrain Toast with Avocado", "Breakfast", "", 4.4f, R.drawable.img_recipe_breakfast, "Toasted wholegrain bread with mashed avocado.", 8, 1, 30, 8, 14,
                new String[]{"2 slices wholegrain bread", "1/2 avocado", "1 pinch of chilli flakes"},
                new String[]{"Toast the bread.", "Mash the avocado with a fork.", "Spread on the toast and season."}));
        // 22, 7 and 10 g give 88 + 28 + 90 = 206 kcal per serving, and two servings give 412.
        recipes.add(recipe(16, "Overnight Chia Pudding", "Breakfast", "High fibre", 4.3f, R.drawable.img_recipe_breakfast, "Chia seeds soaked overnight in milk with fruit.", 5, 2, 22, 7, 10,
                new String[]{"4 tbsp chia seeds", "300 ml milk", "1 mango"},
                new String[]{"Stir the chia seeds into the milk.", "Leave in the fridge overnight.", "Top with mango in the morning."}));
        recipes.add(recipe(17, "Cottage Cheese Pancakes", "Breakfast", "", 4.5f, R.drawable.img_recipe_breakfast, "Light pancakes made with oats and cottage cheese.", 20, 2, 30, 20, 8,
                new String[]{"100 g cottage cheese", "2 eggs", "50 g oat flour", "1 handful of blueberries"},
                new String[]{"Blend the cottage cheese, eggs and oat flour.", "Cook small pancakes in a non-stick pan.", "Serve with blueberries."}));
        recipes.add(recipe(18, "Peanut Butter Banana Toast", "Breakfast", "", 4.2f, R.drawable.img_recipe_breakfast, "Wholegrain toast with peanut butter and banana slices.", 5, 1, 40, 10, 10,
                new String[]{"1 slice wholegrain bread", "1 tbsp peanut butter", "1 banana"},
                new String[]{"Toast the bread.", "Spread the peanut butter.", "Top with banana slices."}));
        // The lunch group runs from id 19 to 26 and is the only group with eight entries.
        recipes.add(recipe(19, "Quinoa Chicken Salad", "Lunch", "High protein", 4.7f, R.drawable.img_recipe_lunch, "Quinoa with grilled chicken, cucumber and herbs.", 25, 2, 35, 30, 10,
                new String[]{"100 g quinoa", "1 chicken breast", "1 cucumber", "1 tbsp olive oil"},
                new String[]{"Cook the quinoa and let it cool.", "Grill and slice the chicken.", "Mix with chopped cucumber and oil."}));
        recipes.add(recipe(20, "Tuna and Bean Salad", "Lunch", "", 4.4f, R.drawable.img_recipe_lunch, "White beans and tuna with red onion and parsley.", 10, 2, 25, 25, 8,
                new String[]{"1 can tuna in water", "1 can white beans", "1/2 red onion", "1 handful of parsley"},
                new String[]{"Drain the tuna and beans.", "Chop the onion and parsley.", "Mix everything with a little lemon juice."}));
        recipes.add(recipe(21, "Vegetable Stir-fry with Tofu", "Lunch", "Plant protein", 4.5f, R.drawable.img_recipe_lunch, "Crisp vegetables and tofu in a light soy sauce.", 20, 2, 25, 18, 12,
                new String[]{"200 g firm tofu", "1 broccoli head", "1 carrot", "1 tbsp low-salt soy sauce"},
                new String[]{"Cube and brown the tofu.", "Stir-fry the vegetables for 5 minutes.", "Add the tofu and soy sauce and toss."}));
        recipes.add(recipe(22, "Hummus Veggie Sandwich", "Lunch", "", 4.2f, R.drawable.img_recipe_lunch, "Wholegrain bread with hummus and crunchy vegetables.", 10, 1, 45, 14, 12,
                new String[]{"2 slices wholegrain bread", "3 tbsp hummus", "1 carrot", "1 handful of lettuce"},
                new String[]{"Spread the hummus on the bread.", "Add grated carrot and lettuce.", "Close the sandwich and cut in half."}));
        recipes.add(recipe(23, "Brown Rice Buddha Bowl", "Lunch", "", 4.6f, R.drawable.img_recipe_lunch, "Brown rice with roasted vegetables and a tahini dressing.", 30, 2, 55, 15, 14,
                new String[]{"150 g brown rice", "1 courgette", "1 can chickpeas", "1 tbsp tahini"},
                new String[]{"Cook the rice.", "Roast the courgette and chickpeas for 20 minutes.", "Serve over the rice with tahini."}));
        recipes.add(recipe(24, "Minestrone Soup", "Lunch", "Low fat", 4.3f, R.drawable.img_recipe_lunch, "Italian vegetable soup with beans and small pasta.", 35, 4, 30, 9, 4,
                new String[]{"1 onion", "2 carrots", "1 can kidney beans", "50 g small pasta"},
                new String[]{"Soften the chopped vegetables.", "Add water, beans and pasta.", "Simmer for 20 minutes."}));
        recipes.add(recipe(25, "Chicken and Vegetable Wrap", "Lunch", "", 4.4f, R.drawable.img_recipe_lunch, "Whole-wheat wraps with chicken strips and peppers.", 15, 2, 35, 25, 9,
                new String[]{"2 whole-wheat tortillas", "1 chicken breast", "1 bell pepper", "2 tbsp yoghurt"},
                new String[]{"Cook the chicken strips with the pepper.", "Spread yoghurt on the tortillas.", "Fill and roll up."}));
        recipes.add(recipe(26, "Egg and Potato Salad", "Lunch", "", 4.1f, R.drawable.img_recipe_lunch, "Boiled potatoes and eggs with a light yoghurt dressing.", 25, 2, 30, 14, 9,
                new String[]{"300 g small potatoes", "2 eggs", "3 tbsp yoghurt", "1 tbsp chives"},
                new String[]{"Boil the potatoes and eggs.", "Cut them into pieces.", "Mix with yoghurt and chives."}));
        // The dinner group closes the list with four entries, ids 27 to 30.
        recipes.add(recipe(27, "Grilled Chicken with Roasted Vegetables", "Dinner", "High protein", 4.7f, R.drawable.img_recipe_dinner, "Lean chicken with a tray of roasted seasonal vegetables.", 35, 2, 20, 35, 10,
                new String[]{"2 chicken breasts", "1 courgette", "1 red pepper", "1 tbsp olive oil"},
                new String[]{"Roast the vegetables for 25 minutes.", "Grill the chicken for 6 minutes on each side.", "Serve together."}));
        recipes.add(recipe(28, "Baked Cod with Tomatoes", "Dinner", "Low fat", 4.5f, R.drawable.img_recipe_dinner, "White fish baked on cherry tomatoes and herbs.", 25, 2, 10, 30, 5,
                new String[]{"2 cod fillets", "200 g cherry tomatoes", "1 garlic clove", "1 tsp dried oregano"},
                new String[]{"Put the tomatoes and garlic in a dish.", "Lay the fish on top and add oregano.", "Bake at 200 °C for 15 minutes."}));
        recipes.add(recipe(29, "Vegetable Curry with Brown Rice", "Dinner", "", 4.6f, R.drawable.img_recipe_dinner, "A mild curry of cauliflower, peas and spinach.", 40, 3, 60, 12, 10,
                new String[]{"1 cauliflower", "150 g peas", "200 ml light coconut milk", "150 g brown rice"},
                new String[]{"Cook the rice.", "Simmer the vegetables in coconut milk with curry spices.", "Serve the curry over the rice."}));
        // Three servings of 12, 28 and 11 g give 48 + 112 + 99 = 259 kcal each and 777 kcal in
        // total.
        recipes.add(recipe(30, "Turkey Meatballs with Courgette", "Dinner", "", 4.4f, R.drawable.img_recipe_dinner, "Lean turkey meatballs in tomato sauce with courgette.", 30, 3, 12, 28, 11,
                new String[]{"400 g minced turkey", "1 egg", "1 can chopped tomatoes", "1 courgette"},
                new String[]{"Mix the turkey and egg and shape small balls.", "Brown them in a pan.", "Add the tomatoes and courgette and simmer for 15 minutes."}));
        // This local list shadows the static field; getRecipes stores the returned list in that
        // field.
        return recipes;
    }

    /**
     * Calories per serving follow from the nutrients (4 kcal per g of carbs or protein, 9 per g of fat).
     */
    private static RecipeModel recipe(int id, String name, String typeName, String tag, float star, int coverId, String desc,
                                      int duration, int serving, int carbs, int protein, int fat,
                                      String[] ingredients, String[] steps) {
        // The grams are per serving, so this is the energy of one portion. For example, 10 g
        // carbs, 5 g protein and 2 g fat give 40 + 20 + 18 = 78 kcal.
        int kCalPerServing = 4 * carbs + 4 * protein + 9 * fat;
        // The total (per-serving kcal times servings) goes in before the serving count, and the
        // per-serving value comes after it, so these two ints must stay in this order. The arrays
        // are copied into new ArrayLists, which can grow or shrink, unlike the fixed-size view
        // from Arrays.asList.
        return new RecipeModel(id, name, typeName, tag, star, coverId, desc, duration, kCalPerServing * serving, serving,
                kCalPerServing, carbs, protein, fat, new ArrayList<>(Arrays.asList(ingredients)), new ArrayList<>(Arrays.asList(steps)));
    }
}
