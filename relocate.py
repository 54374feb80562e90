#!/usr/bin/env python3
"""Renames class references inside a jar's class files: relocate.py IN.jar OUT.jar old/prefix=new/prefix ...
Used by res.sh for what a Gradle build does by itself: Jetifier on LolliPin (support library -> AndroidX), and
the parcelize compiler plugin, which is built for the shaded Kotlin compiler while Maven runs the unshaded one."""
import struct, sys, zipfile

MAP = [tuple(a.encode().split(b'=')) for a in sys.argv[3:]]


def fix(b):
    n = struct.unpack('>H', b[8:10])[0]
    out, i, k = bytearray(b[:10]), 10, 1
    while k < n:
        t = b[i]
        if t == 1:
            length = struct.unpack('>H', b[i + 1:i + 3])[0]
            s = b[i + 3:i + 3 + length]
            for old, new in MAP:
                s = s.replace(old, new).replace(old.replace(b'/', b'.'), new.replace(b'/', b'.'))
            out += bytes([1]) + struct.pack('>H', len(s)) + s
            i += 3 + length
        else:
            w = {7: 2, 8: 2, 16: 2, 19: 2, 20: 2, 15: 3, 5: 8, 6: 8}.get(t, 4)
            out += b[i:i + 1 + w]
            i += 1 + w
            k += t in (5, 6)
        k += 1
    return bytes(out + b[i:])


with zipfile.ZipFile(sys.argv[1]) as src:
    entries = [(e, src.read(e)) for e in src.infolist()]
with zipfile.ZipFile(sys.argv[2], 'w') as dst:
    for e, d in entries:
        dst.writestr(e, fix(d) if e.filename.endswith('.class') else d)
