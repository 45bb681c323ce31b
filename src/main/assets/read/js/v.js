// Vertical (right-to-left) reading: the page's side of the reader's "Android" bridge.
// Page mode: the chapter is in three boxes side by side, one screen each: the next page on the
// left (box 1), the current page in the middle (box 2) and the previous page on the right (box 3).
// Each box is cut into pages one screen high and shows one of them by scrolling. The app rests on
// the middle box; it turns a page by scrolling the view one box to the left or right, then calls
// changePage, which shows the new page in the middle box and brings the view back to it.
// Scroll mode: only the middle box is shown, as one strip read from its right end.
// The app also calls setProperty, removeProperty and scrollToPosition. The page asks the app for
// the view's size (getViewportWidth/Height), reports its page (onPageChanged) and taps (onTap, in
// device pixels), and turns pages or chapters from the keyboard.

var page = 0;
var count = 1;

function hasBridge() {
    return typeof Android !== 'undefined';
}

function isScrollMode() {
    return (document.documentElement.getAttribute('style') || '').indexOf('scroll-on') >= 0;
}

// The view's size in CSS pixels; the app's view knows it even before the page is laid out.
function viewportWidth() {
    var width = hasBridge() ? Android.getViewportWidth() / window.devicePixelRatio : 0;
    return width > 0 ? width : window.innerWidth;
}

function viewportHeight() {
    var height = hasBridge() ? Android.getViewportHeight() / window.devicePixelRatio : 0;
    return height > 0 ? height : window.innerHeight;
}

function applyViewport() {
    var style = document.documentElement.style;
    style.setProperty('--viewport-width', viewportWidth() + 'px');
    style.setProperty('--viewport-height', viewportHeight() + 'px');
}

function box(index) {
    return document.getElementById('text_box_' + index);
}

function countPages() {
    return Math.max(1, Math.round(box(2).scrollHeight / viewportHeight()));
}

function showPage(element, index) {
    if (index < 0 || index >= count) {
        element.style.visibility = 'hidden';
        return;
    }
    element.style.visibility = 'visible';
    element.scrollTop = index * viewportHeight();
}

// Shows page index in the middle box and its neighbours beside it, and brings the view back to
// the middle box.
function changePage(index) {
    if (isScrollMode()) {
        return;
    }
    count = countPages();
    page = Math.min(count - 1, Math.max(0, parseInt(index, 10) || 0));
    showPage(box(1), page + 1);
    showPage(box(2), page);
    showPage(box(3), page - 1);
    window.scrollTo(viewportWidth(), 0);
    if (hasBridge()) {
        Android.onPageChanged(page, count);
    }
}

function maxScrollX() {
    return Math.max(0, document.documentElement.scrollWidth - viewportWidth());
}

// Where the reader is, from 0 (start of the chapter) to 1 (its end).
function currentPosition() {
    if (isScrollMode()) {
        return maxScrollX() > 0 ? 1 - window.scrollX / maxScrollX() : 0;
    }
    return count > 1 ? page / (count - 1) : 0;
}

// Goes to a position from 0 to 1 (given as text); in page mode, to the page that holds it. The
// start of the chapter is at the right.
function scrollToPosition(position) {
    var p = Math.min(1, Math.max(0, parseFloat(position) || 0));
    applyViewport();
    if (isScrollMode()) {
        window.scrollTo(Math.round((1 - p) * maxScrollX()), 0);
        return;
    }
    count = countPages();
    changePage(Math.round(p * (count - 1)));
}

// A change of style moves the text; the reader stays at the same place in the chapter.
function keepPosition(change) {
    var position = currentPosition();
    change();
    scrollToPosition(position);
}

function setProperty(name, value) {
    keepPosition(function () {
        document.documentElement.style.setProperty(name, value);
    });
}

function removeProperty(name) {
    keepPosition(function () {
        document.documentElement.style.removeProperty(name);
    });
}

document.addEventListener('DOMContentLoaded', function () {
    scrollToPosition(0);
});

window.addEventListener('resize', function () {
    keepPosition(applyViewport);
});

if (document.fonts) {
    document.fonts.ready.then(function () {
        keepPosition(function () {});
    });
}

// The app turns pages on the outer thirds and shows its controls on the middle.
document.addEventListener('click', function (event) {
    if (!hasBridge()) {
        return;
    }
    var scale = window.devicePixelRatio;
    if (Android.onTap(event.clientX * scale, event.clientY * scale)) {
        event.preventDefault();
    }
});

document.addEventListener('keydown', function (event) {
    if (!hasBridge()) {
        return;
    }
    var forward = event.key === 'ArrowLeft' || event.key === 'ArrowDown' || event.key === 'PageDown';
    var backward = event.key === 'ArrowRight' || event.key === 'ArrowUp' || event.key === 'PageUp';
    if (!forward && !backward) {
        return;
    }
    event.preventDefault();
    if (!isScrollMode()) {
        if (forward) {
            Android.scrollToNextPage();
        } else {
            Android.scrollToPrevPage();
        }
    } else if (forward && window.scrollX <= 1) {
        Android.scrollToNextChapter();
    } else if (backward && window.scrollX >= maxScrollX() - 1) {
        Android.scrollToPrevChapter();
    } else {
        window.scrollBy((forward ? -0.9 : 0.9) * viewportWidth(), 0);
    }
});
