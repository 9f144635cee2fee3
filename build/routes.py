#!/usr/bin/env python3
"""Stages the checked-in ARouter tables with only the routes, providers and interceptors whose classes
are staged, as ARouter's annotation processor would generate them for the classes the build
compiles. Usage: routes.py ROOT STAGED_DIR"""
import os, re, sys

root, staged = sys.argv[1], sys.argv[2]
rel = 'com/alibaba/android/arouter/routes'
os.makedirs(os.path.join(staged, rel), exist_ok=True)


def staged_class(fqn):
    path = os.path.join(staged, fqn.replace('.', '/'))
    return os.path.exists(path + '.java') or os.path.exists(path + '.kt') or not fqn.startswith('com.solletia.')


for name in sorted(os.listdir(os.path.join(root, 'src/main/java', rel))):
    text = open(os.path.join(root, 'src/main/java', rel, name)).read()
    imports = dict((m.group(2), m.group(1)) for m in re.finditer(r'^import ([\w.]+\.(\w+));$', text, re.M))
    gone = {simple for simple, fqn in imports.items() if not staged_class(fqn)}
    lines = [l for l in text.split('\n')
             if not (l.startswith('import ') and l[7:-1].rsplit('.', 1)[-1] in gone)
             and not (gone and re.search(r'(?<![\w.])(%s)\.class\b' % '|'.join(map(re.escape, gone)), l))
             and all(staged_class(fqn) for fqn in re.findall(r'\b(com\.solletia\.[\w.]+)\.class\b', l))]
    text = '\n'.join(lines)
    target = os.path.join(staged, rel, name)
    if os.path.exists(target):
        os.remove(target)  # a hard link to the source: never write through it
    open(target, 'w').write(text)
