#!/usr/bin/env python3
"""Writes public.xml, which pins each name of the app's resource id tables (app/resources and
app/resources2) to the number the table gives, and generated_ids.xml, which declares every view id
that the tables, the app's layouts and the library resources name (aapt v1 needs them declared).

usage: res_pins.py <project dir> <output values dir> <library res dir>...
"""
import glob
import os
import re
import sys

TABLES = {
    "app/resources/ViewIds.java": "id",
    "app/resources/LayoutIds.java": "layout",
    "app/resources/Colors.java": "color",
    "app/resources/Drawables.java": "drawable",
    "app/resources2/ColorRes.java": "color",
    "app/resources2/DimensionIds.java": "dimen",
    "app/resources2/AnimatorRes.java": "animator",
}
FIELD = re.compile(r"public static (?:final )?int (\w+)\s*=\s*(\d+);")
ID_REF = re.compile(r"@\+?id/([A-Za-z0-9_.]+)")


def main():
    base, out = sys.argv[1], sys.argv[2]
    pins = {}
    for table, kind in TABLES.items():
        with open(os.path.join(base, "src/main/java", table)) as f:
            for name, value in FIELD.findall(f.read()):
                old = pins.setdefault((kind, name), int(value))
                if old != int(value):
                    sys.exit(f"{table}: {kind}/{name} is pinned twice, to {old:#x} and {int(value):#x}")
    ids = {name for kind, name in pins if kind == "id"}
    for res in [os.path.join(base, "src/main/res")] + sys.argv[3:]:
        for path in glob.glob(os.path.join(res, "**", "*.xml"), recursive=True):
            with open(path, encoding="utf-8", errors="replace") as f:
                ids.update(n for n in ID_REF.findall(f.read()) if "." not in n)
    with open(os.path.join(out, "public.xml"), "w") as f:
        f.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n")
        for (kind, name), value in sorted(pins.items(), key=lambda p: p[1]):
            f.write(f"    <public type=\"{kind}\" name=\"{name}\" id=\"{value:#010x}\"/>\n")
        f.write("</resources>\n")
    with open(os.path.join(out, "generated_ids.xml"), "w") as f:
        f.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n")
        for name in sorted(ids):
            f.write(f"    <item type=\"id\" name=\"{name}\"/>\n")
        f.write("</resources>\n")


if __name__ == "__main__":
    main()
