#!/usr/bin/env python3
"""Makes the view-binding classes that the sources import and the tree doesn't hold, from their
layouts in src/main/res/layout, as Android's view binding would: one final field for each view with
an id, inflate() and bind().  Usage: viewbinding.py ROOT OUT_DIR"""
import os, re, shutil, sys
import xml.etree.ElementTree as ET

root, out = sys.argv[1], sys.argv[2]
shutil.rmtree(out, ignore_errors=True)
src = os.path.join(root, 'src/main/java')
res = os.path.join(root, 'src/main/res/layout')
A = '{http://schemas.android.com/apk/res/android}'
VIEW_PKG = {'View': 'android.view', 'ViewStub': 'android.view', 'SurfaceView': 'android.view',
            'TextureView': 'android.view', 'ViewGroup': 'android.view', 'WebView': 'android.webkit'}

held, imported = set(), set()
for dp, _, fns in os.walk(src):
    for fn in fns:
        if not fn.endswith(('.java', '.kt')):
            continue
        text = open(os.path.join(dp, fn), errors='replace').read()
        pkg = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
        if fn[:-len(fn.split('.')[-1]) - 1].endswith('Binding') and pkg:
            held.add(pkg.group(1) + '.' + fn.split('.')[0])
        imported.update(re.findall(r'^\s*import\s+([\w.]+\.databinding\.\w+Binding)\b', text, re.M))
        if pkg and pkg.group(1).endswith('.databinding'):  # bindings of included layouts, same package
            imported.update(pkg.group(1) + '.' + c for c in re.findall(r'\b(\w+Binding)\.bind\(', text))


def layout_of(cls):
    return re.sub(r'(?<!^)([A-Z])', r'_\1', cls[:-len('Binding')]).lower()


def camel(name):
    parts = name.split('_')
    return parts[0] + ''.join(p[:1].upper() + p[1:] for p in parts[1:])


def binding_for(layout, pkg):
    cls = ''.join(p[:1].upper() + p[1:] for p in layout.split('_')) + 'Binding'
    for fq in held | wanted:
        if fq.endswith('.' + cls):
            return fq
    return None


def type_of(tag):
    if '.' in tag:
        return tag
    return VIEW_PKG.get(tag, 'android.widget') + '.' + tag


def layout_exists(fq):
    return os.path.exists(os.path.join(res, layout_of(fq.rsplit('.', 1)[1]) + '.xml'))


wanted = {fq for fq in imported - held if layout_exists(fq)}
pending = list(wanted)
while pending:  # a generated binding binds the layouts it includes with their own bindings
    fq = pending.pop()
    for inc in re.findall(r'layout="@layout/(\w+)"', open(os.path.join(res, layout_of(fq.rsplit('.', 1)[1]) + '.xml')).read()):
        cls = fq.rsplit('.', 1)[0] + '.' + ''.join(p[:1].upper() + p[1:] for p in inc.split('_')) + 'Binding'
        if cls not in held and cls not in wanted and layout_exists(cls) and not any(h.endswith('.' + cls.rsplit('.', 1)[1]) for h in held):
            wanted.add(cls)
            pending.append(cls)
for fq in sorted(wanted):
    pkg, cls = fq.rsplit('.', 1)
    layout = layout_of(cls)
    tree = ET.parse(os.path.join(res, layout + '.xml')).getroot()
    root_type = 'android.view.View' if tree.tag == 'merge' else type_of(tree.tag)
    fields = []  # (name, type, id, included binding or None)
    for el in tree.iter():
        vid = el.get(A + 'id', '')
        if not vid.startswith('@+id/') and not vid.startswith('@id/'):
            continue
        vid = vid.split('/', 1)[1]
        if el.tag == 'include':
            inc = binding_for(el.get('layout', '').split('/')[-1], pkg)
            fields.append((camel(vid), inc or 'android.view.View', vid, inc))
        elif el.tag not in ('fragment', 'requestFocus'):
            fields.append((camel(vid), 'android.view.View' if el is tree and tree.tag == 'merge' else type_of(el.tag), vid, None))
    r = pkg[:-len('.databinding')] + '.R'
    lines = ['// Made by build/viewbinding.py from res/layout/%s.xml.' % layout, 'package %s;' % pkg, '',
             'public final class %s implements androidx.viewbinding.ViewBinding {' % cls,
             '  private final %s rootView;' % root_type]
    lines += ['  public final %s %s;' % (t, n) for n, t, _, _ in fields]
    lines += ['', '  private %s(%s) {' % (cls, ', '.join(['%s rootView' % root_type] + ['%s %s' % (t, n) for n, t, _, _ in fields])),
              '    this.rootView = rootView;'] + ['    this.%s = %s;' % (n, n) for n, _, _, _ in fields] + ['  }', '',
              '  @Override', '  public %s getRoot() {' % root_type, '    return rootView;', '  }', '']
    if tree.tag == 'merge':
        lines += ['  public static %s inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {' % cls,
                  '    if (parent == null) {', '      throw new NullPointerException("parent");', '    }',
                  '    inflater.inflate(%s.layout.%s, parent);' % (r, layout), '    return bind(parent);', '  }', '']
    else:
        lines += ['  public static %s inflate(android.view.LayoutInflater inflater) {' % cls,
                  '    return inflate(inflater, null, false);', '  }', '',
                  '  public static %s inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {' % cls,
                  '    android.view.View root = inflater.inflate(%s.layout.%s, parent, false);' % (r, layout),
                  '    if (attachToParent) {', '      parent.addView(root);', '    }', '    return bind(root);', '  }', '']
    lines += ['  public static %s bind(android.view.View rootView) {' % cls]
    for n, t, vid, inc in fields:
        lines.append('    android.view.View %sView = rootView.findViewById(%s.id.%s);' % (n, r, vid))
        lines.append('    if (%sView == null) {' % n)
        lines.append('      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(%s.id.%s));' % (r, vid))
        lines.append('    }')
    args = ['(%s) rootView' % root_type] + ['%s.bind(%sView)' % (inc, n) if inc else '(%s) %sView' % (t, n) for n, t, _, inc in fields]
    lines += ['    return new %s(%s);' % (cls, ', '.join(args)), '  }', '}', '']
    path = os.path.join(out, pkg.replace('.', '/'), cls + '.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('\n'.join(lines))
