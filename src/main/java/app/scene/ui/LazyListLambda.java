/*
 * Fills the lazy column of the scene list. It always adds a leading item first. For an empty
 * scenes list it then adds only the empty-state item. Otherwise it adds an optional title header
 * and then one item per scene.
 */
package app.scene.ui;

import C.A_2;

import Kb.F_2;

import java.util.List;

public final class LazyListLambda implements Yb.l_2 {
    public final kotlinx.collections.immutable.ImmutableList scenes;
    public final String title;
    public final Yb.a_2 onDismiss;
    public final Yb.l_2 onSceneClick;

    public LazyListLambda(kotlinx.collections.immutable.ImmutableList scenes, String title, Yb.a_2 onDismiss, Yb.l_2 onSceneClick) {
        this.scenes = scenes;
        this.title = title;
        this.onDismiss = onDismiss;
        this.onSceneClick = onSceneClick;
    }

    @Override
    public final Object d(Object argument) {
        A_2 listScope = (A_2) argument;
        Zb.n_2.f(listScope, "$this$LazyColumn");
        listScope.b(SceneListSingletons.leadingItem);
        List list = this.scenes;
        if (list.isEmpty()) {
            listScope.b(SceneListSingletons.emptyItem);
        } else {
            String title = this.title;
            // A null title leaves out the header row; when a header is shown, its content also
            // receives onDismiss so it can close the list.
            if (title != null) {
                SceneListKt.HeaderContent header = new SceneListKt.HeaderContent(title, this.onDismiss);
                listScope.b(new a0.a_2(-16289066, true, header));
            }
            int size = list.size();
            SceneListKt.ItemContentType contentType = new SceneListKt.ItemContentType(list);
            SceneListKt.ItemContent itemContent = new SceneListKt.ItemContent(list, onSceneClick);
            // Adds size items with no key, and both contentType and itemContent capture the same
            // list; for example, 3 scenes with a title give the leading item, the header and 3
            // scene items.
            listScope.a(size, null, contentType, new a0.a_2(-632812321, true, itemContent));
        }
        return F_2.a;
    }
}
