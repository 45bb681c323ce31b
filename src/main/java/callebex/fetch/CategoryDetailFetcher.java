/*
 * Coroutine body that downloads the page at categoryUrl and returns one Category per td inside any
 * element with class navi, sorted by NDC code through CategoryDetailComparator. Each cell's text
 * is split on single spaces: the first token becomes ndc, the third, stripped of parentheses,
 * becomes count, and the cell's first anchor supplies url. The fetch is synchronous and the body
 * never suspends.
 */
package callebex.fetch;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import lombok.SneakyThrows;

import app.library.model.Category;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Pattern;

@DebugMetadata(c = "me.example.bunko.api.CallebexService$getCategoryDetail$2", f = "CallebexService.kt", l = {}, m = "invokeSuspend")
public final class CategoryDetailFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String categoryUrl;

    public CategoryDetailFetcher(String str, Continuation<? super CategoryDetailFetcher> continuation) {
        super(2, (Continuation) continuation);
        this.categoryUrl = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CategoryDetailFetcher(this.categoryUrl, (Continuation) continuation);
    }

    @SneakyThrows
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        // The descendant selector gathers cells from every navi element on the page, in document
        // order.
        Elements select = Jsoup.connect(this.categoryUrl).get().select(".navi td");
        for (Element element : select) {
            Category category = new Category();
            String text = element.text();
            Intrinsics.checkNotNullExpressionValue(text, "item.text()");
            int index = 0;
            // Splitting on one space with no limit means repeated spaces yield empty tokens that
            // shift the positions; "913 name (1234)" gives ndc "913" and count "1234", while a
            // cell with fewer than three tokens never has count assigned here.
            for (String str : StringsKt.split(text, new char[]{' '}, false, 0)) {
                int next = index + 1;
                if (index == 0) {
                    Intrinsics.checkNotNullParameter(str, "<set-?>");
                    category.ndc = str;
                }
                if (index == 2) {
                    // The class removes '(' and ')' anywhere in the token.
                    Pattern compile = Pattern.compile("[()]");
                    Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                    Intrinsics.checkNotNullParameter(str, "input");
                    String replaceAll = compile.matcher(str).replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in…).replaceAll(replacement)");
                    category.count = replaceAll;
                }
                index = next;
            }
            Elements elementsByTag = element.getElementsByTag("a");
            // Cells without an anchor keep whatever url the Category constructor gives.
            if (!elementsByTag.isEmpty()) {
                category.url = elementsByTag.get(0).absUrl("href");
            }
            arrayList.add(category);
        }
        if (arrayList.size() > 1) {
            CategoryDetailComparator categoryDetailComparator = new CategoryDetailComparator();
            if (arrayList.size() > 1) {
                // Collections.sort is stable, so categories with equal codes keep their page
                // order.
                Collections.sort(arrayList, categoryDetailComparator);
            }
        }
        return arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CategoryDetailFetcher) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
