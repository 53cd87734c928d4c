/*
 * Generates a Java binding class for each layout XML file in a folder. main parses each file with
 * a namespace-aware DOM parser, and collect walks the element tree depth first, recording each
 * element that carries an android:id as id to class. write then turns that ordered map into source
 * text with one field, constructor parameter and bind lookup per id. viewClass, className and
 * camel supply the type names and the snake_case to camelCase conversions that tie layout names to
 * class names and ids to fields.
 */
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Makes a view binding class for each layout, as the Android Gradle plugin does with viewBinding
 * on: one final field per view with an id, and inflate/bind methods.
 * Usage: java ViewBindingGenerator.java <layout folder> <output source folder> <app package>
 */
public class ViewBindingGenerator {
    /**
     * getAttributeNS matches android:id through this URI only because main makes the parser
     * namespace-aware.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public static void main(String[] args) throws Exception {
        // listFiles returns null when the layout folder is missing or unreadable, and main then
        // writes nothing.
        File[] layouts = new File(args[0]).listFiles((dir, name) -> name.endsWith(".xml"));
        if (layouts == null) return;
        // For app package app.demo the classes go in app.demo.databinding, under
        // <output>/app/demo/databinding.
        String pkg = args[2] + ".databinding";
        File out = new File(args[1], pkg.replace('.', '/'));
        out.mkdirs();
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        for (File layout : layouts) {
            String name = layout.getName().replace(".xml", "");
            Element root = factory.newDocumentBuilder().parse(layout).getDocumentElement();
            // Insertion order follows the layout, and it fixes the order of fields, constructor
            // parameters and bind arguments.
            Map<String, String> views = new LinkedHashMap<>();
            collect(root, views);
            // The root element's class becomes the type of rootView and getRoot.
            write(new File(out, className(name) + ".java"), pkg, args[2], name, viewClass(root), views);
        }
    }

    private static void collect(Element element, Map<String, String> views) {
        String id = element.getAttributeNS(ANDROID, "id");
        // Elements without either id form are skipped, but their children are still searched.
        if (id.startsWith("@+id/") || id.startsWith("@id/")) {
            // An include is typed by the included layout's binding class, e.g.
            // layout="@layout/toolbar_main" gives ToolbarMainBinding; write later spots it by the
            // Binding suffix.
            String type = element.getTagName().equals("include")
                    ? className(element.getAttribute("layout").replace("@layout/", ""))
                    : viewClass(element);
            // The key is the text after the first slash, so @+id/tv_name and @id/tv_name both give
            // tv_name; when an id repeats, putIfAbsent keeps the first element's type and
            // position.
            views.putIfAbsent(id.substring(id.indexOf('/') + 1), type);
        }
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) collect((Element) child, views);
        }
    }

    private static String viewClass(Element element) {
        String tag = element.getTagName();
        // A <view class="..."> element is typed by its class attribute.
        if (tag.equals("view")) tag = element.getAttribute("class");
        // A dotted tag is taken as already fully qualified; otherwise a short list maps to
        // android.view, WebView maps to android.webkit, and anything else maps to android.widget,
        // e.g. TextView gives android.widget.TextView.
        if (tag.contains(".")) return tag;
        switch (tag) {
            case "View": case "ViewGroup": case "ViewStub": case "SurfaceView": case "TextureView":
                return "android.view." + tag;
            case "WebView":
                return "android.webkit.WebView";
            default:
                return "android.widget." + tag;
        }
    }

    private static String className(String layout) {
        return camel(layout, true) + "Binding";
    }

    /**
     * Splits on underscores and drops empty pieces, so leading or doubled underscores add nothing.
     * Each piece gets its first letter upper-cased, except the very first piece when upper is
     * false, and the rest of each piece is kept as is: tv_name gives tvName, or TvName with upper
     * true.
     */
    private static String camel(String name, boolean upper) {
        StringBuilder sb = new StringBuilder();
        for (String part : name.split("_")) {
            if (part.isEmpty()) continue;
            sb.append(sb.length() == 0 && !upper ? part.substring(0, 1) : part.substring(0, 1).toUpperCase())
              .append(part.substring(1));
        }
        return sb.toString();
    }

    private static void write(File file, String pkg, String appPkg, String layout, String rootType,
                              Map<String, String> views) throws IOException {
        String cls = className(layout);
        List<String> lines = new ArrayList<>();
        lines.add("package " + pkg + ";");
        lines.add("");
        lines.add("/** Generated from res/layout/" + layout + ".xml by src/build/ViewBindingGenerator.java. */");
        lines.add("public final class " + cls + " implements androidx.viewbinding.ViewBinding {");
        lines.add("  private final " + rootType + " rootView;");
        for (Map.Entry<String, String> v : views.entrySet()) {
            lines.add("  public final " + v.getValue() + " " + camel(v.getKey(), false) + ";");
        }
        // Parameters, fields and bind arguments all iterate the same map, so their positions line
        // up.
        StringBuilder params = new StringBuilder(rootType + " rootView");
        for (Map.Entry<String, String> v : views.entrySet()) {
            params.append(", ").append(v.getValue()).append(" ").append(camel(v.getKey(), false));
        }
        lines.add("  private " + cls + "(" + params + ") {");
        lines.add("    this.rootView = rootView;");
        for (String id : views.keySet()) {
            lines.add("    this." + camel(id, false) + " = " + camel(id, false) + ";");
        }
        lines.add("  }");
        lines.add("  @Override public " + rootType + " getRoot() { return rootView; }");
        lines.add("  public static " + cls + " inflate(android.view.LayoutInflater inflater) {");
        lines.add("    return inflate(inflater, null, false);");
        lines.add("  }");
        lines.add("  public static " + cls + " inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {");
        // Always inflates with attachToParent false, then attaches through addView only when
        // asked.
        lines.add("    android.view.View root = inflater.inflate(" + appPkg + ".R.layout." + layout + ", parent, false);");
        lines.add("    if (attachToParent) parent.addView(root);");
        lines.add("    return bind(root);");
        lines.add("  }");
        lines.add("  public static " + cls + " bind(android.view.View rootView) {");
        // The first argument casts the root to the layout's root type.
        StringBuilder args = new StringBuilder("(" + rootType + ") rootView");
        for (Map.Entry<String, String> v : views.entrySet()) {
            // The lookup uses the raw id (R.id.tv_name), while the local variable takes the
            // camelCase name (tvName).
            String find = "rootView.findViewById(" + appPkg + ".R.id." + v.getKey() + ")";
            boolean include = v.getValue().endsWith("Binding");
            lines.add("    android.view.View " + camel(v.getKey(), false) + " = " + find + ";");
            // Every collected id is required: the generated bind throws NullPointerException
            // naming the first id it cannot find.
            lines.add("    if (" + camel(v.getKey(), false) + " == null) throw new NullPointerException(\"Missing required view with ID: " + v.getKey() + "\");");
            // Binding-typed entries are wrapped by that binding's own bind on the found view; the
            // rest are cast to their view class.
            args.append(", ").append(include ? v.getValue() + ".bind(" + camel(v.getKey(), false) + ")"
                    : "(" + v.getValue() + ") " + camel(v.getKey(), false));
        }
        lines.add("    return new " + cls + "(" + args + ");");
        lines.add("  }");
        lines.add("}");
        // Files.write replaces any existing file with these lines, each followed by a line
        // separator.
        Files.write(file.toPath(), lines);
    }
}
