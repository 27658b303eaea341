#!/usr/bin/env python3
"""expand-macros.py <aars dir>: aapt v1 knows no <macro> (material 1.11 uses them): expands each
@macro/NAME reference in the unpacked AARs' res to the macro's value and drops the <macro> tags."""
import glob, re, sys
MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>\s*')
files = glob.glob(sys.argv[1] + "/*/res/**/*.xml", recursive=True)
texts = {f: open(f, encoding="utf-8").read() for f in files}
macros = {}
for text in texts.values():
    macros.update(MACRO.findall(text))
ref = re.compile(r"@macro/([A-Za-z0-9_.]+)")
for f, text in texts.items():
    new = MACRO.sub("", text)
    while ref.search(new):
        new = ref.sub(lambda m: macros[m.group(1)], new)
    if new != text:
        open(f, "w", encoding="utf-8").write(new)
