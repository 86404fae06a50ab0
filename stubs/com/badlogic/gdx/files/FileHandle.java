// Stand-in for libGDX files.FileHandle: internal = app assets, local = files dir.
package com.badlogic.gdx.files;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class FileHandle {
    public enum Type { Internal, Local }

    private final String path;
    private final Type type;
    private final Files files;

    public FileHandle(String path, Type type, Files files) {
        String p = path.replace('\\', '/');
        while (p.endsWith("/") && p.length() > 1) p = p.substring(0, p.length() - 1);
        while (p.startsWith("./")) p = p.substring(2);
        this.path = p;
        this.type = type;
        this.files = files != null ? files : defaultFiles();
    }

    private static Files defaultFiles() {
        Files f = Gdx.files;
        return f != null ? f : new Files(null, new File(System.getProperty("java.io.tmpdir"), "gdx-local"));
    }

    public Type type() {
        return type;
    }

    public String extension() {
        String n = name();
        int dot = n.lastIndexOf('.');
        return dot < 0 ? "" : n.substring(dot + 1);
    }

    public boolean isDirectory() {
        if (type == Type.Local) return file().isDirectory();
        // With no AssetManager, internal paths resolve against src/main/assets under the working
        // directory (here and in list(), read() and exists()), whereas libGDX on Android reads
        // internal files only through the AssetManager.
        if (files.assets == null) return new File("src/main/assets", path).isDirectory();
        try {
            String[] names = files.assets.list(path);
            return names != null && names.length > 0;
        } catch (IOException e) {
            return false;
        }
    }

    public FileHandle[] list() {
        List<FileHandle> out = new ArrayList<>();
        String[] names = null;
        if (type == Type.Local || files.assets == null) {
            names = (type == Type.Local ? file() : new File("src/main/assets", path)).list();
        } else {
            try {
                names = files.assets.list(path);
            } catch (IOException ignored) {
            }
        }
        if (names != null) {
            // Names are sorted here, so children come back alphabetically; libGDX's list() keeps
            // the order the file system or AssetManager returns.
            java.util.Arrays.sort(names);
            for (String n : names) out.add(child(n));
        }
        return out.toArray(new FileHandle[0]);
    }

    public String name() {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? path : path.substring(slash + 1);
    }

    public String nameWithoutExtension() {
        String n = name();
        int dot = n.lastIndexOf('.');
        return dot < 0 ? n : n.substring(0, dot);
    }

    public String path() {
        return path;
    }

    public String pathWithoutExtension() {
        int dot = path.lastIndexOf('.');
        return dot < 0 || dot < path.lastIndexOf('/') ? path : path.substring(0, dot);
    }

    public byte[] readBytes() {
        try (InputStream in = read()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException("Error reading file: " + path + " (" + type + ")", e);
        }
    }

    public String readString() {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }

    public void writeBytes(byte[] bytes, boolean append) {
        if (type != Type.Local) throw new RuntimeException("Cannot write to an internal file: " + path);
        File f = file();
        if (f.getParentFile() != null) f.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(f, append)) {
            out.write(bytes);
        } catch (IOException e) {
            throw new RuntimeException("Error writing file: " + path, e);
        }
    }

    public void writeString(String text, boolean append) {
        writeBytes(text.getBytes(StandardCharsets.UTF_8), append);
    }

    public InputStream read() throws IOException {
        if (type == Type.Local) return new FileInputStream(file());
        if (files.assets == null) return new FileInputStream(new File("src/main/assets", path));
        return files.assets.open(path);
    }

    public boolean exists() {
        if (type == Type.Local) return file().exists();
        if (files.assets == null) return new File("src/main/assets", path).exists();
        try (InputStream in = files.assets.open(path)) {
            return true;
        } catch (IOException e) {
            return isDirectory();
        }
    }

    public File file() {
        return type == Type.Local ? new File(files.localRoot, path) : new File(path);
    }

    public FileHandle child(String name) {
        return new FileHandle(path.isEmpty() ? name : path + "/" + name, type, files);
    }

    public FileHandle parent() {
        int slash = path.lastIndexOf('/');
        return new FileHandle(slash < 0 ? "" : path.substring(0, slash), type, files);
    }

    public FileHandle sibling(String name) {
        return parent().child(name);
    }

    @Override
    public String toString() {
        return path;
    }
}
