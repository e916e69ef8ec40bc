/*
 * Stand-in for the app's backend (com.evnovik.typography), which can't be had here: part of the
 * small replacement server in stubs/backend. This file reads the GraphQL documents that the app's
 * Apollo operations send (operations, variables, fields with aliases and arguments, fragments,
 * inline fragments, @include/@skip) and shapes a resolved answer to exactly the fields that the
 * document asks for, so each operation gets the JSON shape its own document names.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GraphQl {

    /** One parsed document: its operations by name and its fragments. */
    public static final class Document {
        public final List<Operation> operations = new ArrayList<>();
        public final Map<String, Fragment> fragments = new HashMap<>();

        /** The operation called name, or the only one when name is null. */
        public Operation operation(String name) {
            if (name == null || name.isEmpty()) {
                return operations.size() == 1 ? operations.get(0) : null;
            }
            for (Operation op : operations) {
                if (name.equals(op.name)) {
                    return op;
                }
            }
            return null;
        }
    }

    public static final class Operation {
        public String type = "query";
        public String name;
        public final Map<String, Object> variableDefaults = new LinkedHashMap<>();
        public List<Selection> selections;
    }

    public static final class Fragment {
        public String name;
        public String typeCondition;
        public List<Selection> selections;
    }

    /** A field, a fragment spread (spreadName set) or an inline fragment (inline set). */
    public static final class Selection {
        public String alias;
        public String name;
        public Map<String, Object> arguments = new LinkedHashMap<>();
        public List<Selection> selections;
        public String spreadName;
        public boolean inline;
        public String typeCondition;
        public List<Object[]> directives = new ArrayList<>();

        public String key() {
            return alias != null ? alias : name;
        }
    }

    /** A variable reference inside an argument value, resolved when the request is answered. */
    public static final class VariableRef {
        public final String name;

        VariableRef(String name) {
            this.name = name;
        }
    }

    /** An enum value written bare in a document. */
    public static final class EnumValue {
        public final String name;

        EnumValue(String name) {
            this.name = name;
        }
    }

    // ---------------------------------------------------------------- lexer and parser

    private final String src;
    private int pos;
    private String token;

    private GraphQl(String src) {
        this.src = src;
        next();
    }

    public static Document parse(String source) {
        GraphQl p = new GraphQl(source);
        Document doc = new Document();
        while (p.token != null) {
            if (p.token.equals("{")) {
                Operation op = new Operation();
                op.selections = p.selectionSet();
                doc.operations.add(op);
            } else if (p.token.equals("fragment")) {
                p.next();
                Fragment f = new Fragment();
                f.name = p.name();
                p.expect("on");
                f.typeCondition = p.name();
                p.directives();
                f.selections = p.selectionSet();
                doc.fragments.put(f.name, f);
            } else if (p.token.equals("query") || p.token.equals("mutation") || p.token.equals("subscription")) {
                Operation op = new Operation();
                op.type = p.token;
                p.next();
                if (!p.token.equals("(") && !p.token.equals("{") && !p.token.equals("@")) {
                    op.name = p.name();
                }
                if (p.token.equals("(")) {
                    p.next();
                    while (!p.token.equals(")")) {
                        p.expect("$");
                        String var = p.name();
                        p.expect(":");
                        p.type();
                        if (p.token.equals("=")) {
                            p.next();
                            op.variableDefaults.put(var, p.value());
                        }
                        p.directives();
                    }
                    p.next();
                }
                p.directives();
                op.selections = p.selectionSet();
                doc.operations.add(op);
            } else {
                throw p.error("definition expected");
            }
        }
        return doc;
    }

    private IllegalArgumentException error(String what) {
        return new IllegalArgumentException("GraphQL syntax error at " + pos + " near '" + token + "': " + what);
    }

    private void next() {
        while (pos < src.length()) {
            char c = src.charAt(pos);
            if (c == '#') {
                while (pos < src.length() && src.charAt(pos) != '\n') {
                    pos++;
                }
            } else if (Character.isWhitespace(c) || c == ',' || c == '\ufeff') {
                pos++;
            } else {
                break;
            }
        }
        if (pos >= src.length()) {
            token = null;
            return;
        }
        char c = src.charAt(pos);
        int start = pos;
        if (src.startsWith("...", pos)) {
            pos += 3;
        } else if (c == '"') {
            if (src.startsWith("\"\"\"", pos)) {
                int end = src.indexOf("\"\"\"", pos + 3);
                pos = end + 3;
            } else {
                pos++;
                while (pos < src.length() && src.charAt(pos) != '"') {
                    pos += src.charAt(pos) == '\\' ? 2 : 1;
                }
                pos++;
            }
        } else if (Character.isLetter(c) || c == '_') {
            while (pos < src.length() && (Character.isLetterOrDigit(src.charAt(pos)) || src.charAt(pos) == '_')) {
                pos++;
            }
        } else if (c == '-' || Character.isDigit(c)) {
            pos++;
            while (pos < src.length() && (Character.isDigit(src.charAt(pos)) || "+-.eE".indexOf(src.charAt(pos)) >= 0)) {
                pos++;
            }
        } else {
            pos++;
        }
        token = src.substring(start, pos);
    }

    private void expect(String t) {
        if (!t.equals(token)) {
            throw error("'" + t + "' expected");
        }
        next();
    }

    private String name() {
        if (token == null || !(Character.isLetter(token.charAt(0)) || token.charAt(0) == '_')) {
            throw error("name expected");
        }
        String n = token;
        next();
        return n;
    }

    private void type() {
        if (token.equals("[")) {
            next();
            type();
            expect("]");
        } else {
            name();
        }
        if ("!".equals(token)) {
            next();
        }
    }

    private List<Object[]> directives() {
        List<Object[]> list = new ArrayList<>();
        while ("@".equals(token)) {
            next();
            String n = name();
            Map<String, Object> args = token != null && token.equals("(") ? arguments() : new LinkedHashMap<>();
            list.add(new Object[]{n, args});
        }
        return list;
    }

    private Map<String, Object> arguments() {
        Map<String, Object> args = new LinkedHashMap<>();
        expect("(");
        while (!token.equals(")")) {
            String n = name();
            expect(":");
            args.put(n, value());
        }
        next();
        return args;
    }

    private Object value() {
        String t = token;
        if (t.equals("$")) {
            next();
            return new VariableRef(name());
        }
        if (t.equals("[")) {
            next();
            List<Object> list = new ArrayList<>();
            while (!token.equals("]")) {
                list.add(value());
            }
            next();
            return list;
        }
        if (t.equals("{")) {
            next();
            Map<String, Object> map = new LinkedHashMap<>();
            while (!token.equals("}")) {
                String n = name();
                expect(":");
                map.put(n, value());
            }
            next();
            return map;
        }
        next();
        if (t.startsWith("\"\"\"")) {
            // A block string comes back as its raw text between the triple quotes, whereas the
            // GraphQL specification strips the common indentation and the leading and trailing
            // blank lines and turns escaped triple quotes back into plain ones.
            return t.substring(3, t.length() - 3);
        }
        if (t.startsWith("\"")) {
            return Json.parse(t);
        }
        if (t.equals("true") || t.equals("false")) {
            return Boolean.valueOf(t);
        }
        if (t.equals("null")) {
            return null;
        }
        if (t.charAt(0) == '-' || Character.isDigit(t.charAt(0))) {
            return Json.parse(t);
        }
        return new EnumValue(t);
    }

    private List<Selection> selectionSet() {
        expect("{");
        List<Selection> list = new ArrayList<>();
        while (!token.equals("}")) {
            Selection s = new Selection();
            if (token.equals("...")) {
                next();
                if (token.equals("on") || token.equals("{") || token.equals("@")) {
                    s.inline = true;
                    if (token.equals("on")) {
                        next();
                        s.typeCondition = name();
                    }
                    s.directives = directives();
                    s.selections = selectionSet();
                } else {
                    s.spreadName = name();
                    s.directives = directives();
                }
            } else {
                String first = name();
                if (":".equals(token)) {
                    next();
                    s.alias = first;
                    s.name = name();
                } else {
                    s.name = first;
                }
                if ("(".equals(token)) {
                    s.arguments = arguments();
                }
                s.directives = directives();
                if ("{".equals(token)) {
                    s.selections = selectionSet();
                }
            }
            list.add(s);
        }
        next();
        return list;
    }

    // ---------------------------------------------------------------- evaluation

    /** Replaces variable references and enum values in an argument value. */
    @SuppressWarnings("unchecked")
    public static Object resolve(Object value, Map<String, Object> variables) {
        if (value instanceof VariableRef) {
            return variables.get(((VariableRef) value).name);
        }
        if (value instanceof EnumValue) {
            return ((EnumValue) value).name;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) value) {
                out.add(resolve(o, variables));
            }
            return out;
        }
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                out.put(e.getKey(), resolve(e.getValue(), variables));
            }
            return out;
        }
        return value;
    }

    /** Whether @skip/@include let a selection through. */
    @SuppressWarnings("unchecked")
    public static boolean included(Selection s, Map<String, Object> variables) {
        // A directive without an "if" argument is not rejected here: @skip then lets the selection
        // through and @include drops it, whereas a GraphQL server refuses the document because
        // "if" is required on both directives.
        for (Object[] d : s.directives) {
            Object cond = resolve(((Map<String, Object>) d[1]).get("if"), variables);
            if ("skip".equals(d[0]) && Boolean.TRUE.equals(cond)) {
                return false;
            }
            if ("include".equals(d[0]) && !Boolean.TRUE.equals(cond)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The fields of value that selections ask for, in their order, with fragments merged in.
     * Objects carry their type in "__typename"; a field that the object lacks answers null.
     */
    @SuppressWarnings("unchecked")
    public static Object project(Object value, List<Selection> selections, Document doc, Map<String, Object> variables) {
        if (value == null || selections == null) {
            return value;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<Object>) value) {
                out.add(project(item, selections, doc, variables));
            }
            return out;
        }
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> object = (Map<String, Object>) value;
        Map<String, Object> out = new LinkedHashMap<>();
        collect(object, selections, doc, variables, out);
        return out;
    }

    @SuppressWarnings("unchecked")
    private static void collect(Map<String, Object> object, List<Selection> selections, Document doc,
                                Map<String, Object> variables, Map<String, Object> out) {
        String typename = (String) object.get("__typename");
        for (Selection s : selections) {
            if (!included(s, variables)) {
                continue;
            }
            if (s.spreadName != null || s.inline) {
                List<Selection> inner;
                String condition;
                if (s.spreadName != null) {
                    Fragment f = doc.fragments.get(s.spreadName);
                    if (f == null) {
                        throw new IllegalArgumentException("Unknown fragment " + s.spreadName);
                    }
                    inner = f.selections;
                    condition = f.typeCondition;
                } else {
                    inner = s.selections;
                    condition = s.typeCondition;
                }
                // A type condition matches only when it equals the object's "__typename" or its
                // one "__interface" value, or when the object carries no "__typename" at all. A
                // GraphQL server instead applies a fragment whenever the object's type is among
                // the condition's possible types in the schema, which covers unions and several
                // interfaces.
                if (condition == null || typename == null || condition.equals(typename)
                        || condition.equals(object.get("__interface"))) {
                    collect(object, inner, doc, variables, out);
                }
                continue;
            }
            // Nothing is checked against a schema, so a field that the object lacks simply answers
            // null. A GraphQL server validates the document first and rejects unknown fields and
            // unknown or missing arguments with an error.
            Object fieldValue = s.name.equals("__typename") ? typename : object.get(s.name);
            Object shaped = project(fieldValue, s.selections, doc, variables);
            Object previous = out.get(s.key());
            if (previous instanceof Map && shaped instanceof Map) {
                ((Map<String, Object>) previous).putAll((Map<String, Object>) shaped);
            } else {
                out.put(s.key(), shaped);
            }
        }
    }
}
