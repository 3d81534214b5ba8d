#!/usr/bin/env python3
"""Stand-in for the kotlinx.android.synthetic compiler plugin (kotlin-android-extensions), which no
longer runs with the Kotlin compiler this build uses. For each layout res/layout*/NAME.xml it writes
the packages kotlinx.android.synthetic.main.NAME (Activity and Fragment properties) and
kotlinx.android.synthetic.main.NAME.view (View properties): one property per view id, typed by the
view's tag, each calling findViewById with the app's R.id. No view cache is kept.

usage: synthetic.py <res dir> <output source dir> <app package> [source dir]
"""
import glob
import os
import re
import sys
import xml.etree.ElementTree as ET

ANDROID = "{http://schemas.android.com/apk/res/android}"
VIEW_PACKAGE = {"View": "android.view", "ViewGroup": "android.view", "ViewStub": "android.view",
                "SurfaceView": "android.view", "TextureView": "android.view", "WebView": "android.webkit"}


def view_type(element, sources):
    tag = element.get("class") if element.tag == "view" else element.tag
    if tag in ("include", "merge", "fragment", "requestFocus") or tag is None:
        return "android.view.View"
    if "." not in tag:
        return VIEW_PACKAGE.get(tag, "android.widget") + "." + tag
    # A generic view class of the app gets star projections, as the plugin gives them.
    path = os.path.join(sources, *tag.split(".")) + ".kt"
    if os.path.exists(path):
        with open(path) as f:
            params = re.search(r"class\s+" + tag.split(".")[-1] + r"\s*<([^>]*)>", f.read())
        if params:
            return tag + "<" + ", ".join("*" for _ in params.group(1).split(",")) + ">"
    return tag


def main():
    res, out, package = sys.argv[1:4]
    sources = sys.argv[4] if len(sys.argv) > 4 else os.path.join(res, "..", "java")
    layouts = {}
    for path in sorted(glob.glob(os.path.join(res, "layout*", "*.xml"))):
        views = layouts.setdefault(os.path.basename(path)[:-4], {})
        for element in ET.parse(path).iter():
            view_id = element.get(ANDROID + "id", "")
            if view_id.startswith("@+id/") or view_id.startswith("@id/"):
                views.setdefault(view_id.split("/", 1)[1], view_type(element, sources))
    for name, views in layouts.items():
        main_pkg = "kotlinx.android.synthetic.main." + name
        for pkg, receivers in ((main_pkg, ("android.app.Activity", "androidx.fragment.app.Fragment")),
                               (main_pkg + ".view", ("android.view.View",))):
            lines = [f"package {pkg}\n"]
            for view_id, kind in sorted(views.items()):
                for receiver in receivers:
                    call = "view!!.findViewById" if receiver.endswith("Fragment") else "findViewById"
                    lines.append(f"inline val {receiver}.{view_id}: {kind}\n"
                                 f"    get() = {call}<{kind}>({package}.R.id.{view_id})\n")
            directory = os.path.join(out, *pkg.split("."))
            os.makedirs(directory, exist_ok=True)
            with open(os.path.join(directory, "synthetic.kt"), "w") as f:
                f.write("\n".join(lines))


if __name__ == "__main__":
    main()
