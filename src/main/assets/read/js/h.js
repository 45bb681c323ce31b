// Horizontal (left-to-right) reading: the page's side of the reader's "Android" bridge.
// The app calls setProperty, removeProperty and scrollToPosition. The page asks the app for the
// view's size (getViewportWidth/Height), reports its page in page mode (onPageChanged) and taps
// (onTap, in device pixels), and turns pages or chapters from the keyboard.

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

function pageCount() {
    return Math.max(1, Math.round(document.documentElement.scrollWidth / viewportWidth()));
}

function maxScrollY() {
    return Math.max(0, document.documentElement.scrollHeight - viewportHeight());
}

// Where the reader is, from 0 (start of the chapter) to 1 (its end).
function currentPosition() {
    if (isScrollMode()) {
        return maxScrollY() > 0 ? window.scrollY / maxScrollY() : 0;
    }
    var count = pageCount();
    return count > 1 ? Math.round(window.scrollX / viewportWidth()) / (count - 1) : 0;
}

// Goes to a position from 0 to 1 (given as text); in page mode, to the page that holds it.
function scrollToPosition(position) {
    var p = Math.min(1, Math.max(0, parseFloat(position) || 0));
    applyViewport();
    if (isScrollMode()) {
        window.scrollTo(0, Math.round(p * maxScrollY()));
        return;
    }
    var count = pageCount();
    var page = Math.round(p * (count - 1));
    window.scrollTo(page * viewportWidth(), 0);
    if (hasBridge()) {
        Android.onPageChanged(page, count);
    }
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

document.addEventListener('DOMContentLoaded', applyViewport);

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
    var forward = event.key === 'ArrowRight' || event.key === 'ArrowDown' || event.key === 'PageDown';
    var backward = event.key === 'ArrowLeft' || event.key === 'ArrowUp' || event.key === 'PageUp';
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
    } else if (forward && window.scrollY >= maxScrollY() - 1) {
        Android.scrollToNextChapter();
    } else if (backward && window.scrollY <= 0) {
        Android.scrollToPrevChapter();
    } else {
        window.scrollBy(0, (forward ? 0.9 : -0.9) * viewportHeight());
    }
});
