/*
 * Reads GLSL source text from raw resources, compiles a vertex and a fragment shader, links them
 * into a program and caches attribute and uniform locations by name. linkProgram must run on a
 * thread with a current GL context before useProgram or getHandle. It clears the location cache so
 * locations from an earlier program are not reused. A compile error deletes that shader and throws
 * with the driver's info log; a link error deletes the program and shaders and throws.
 */
package com.welnotix.android.widget.group.camera.gl;

import android.content.Context;
import android.opengl.GLES20;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;

public class Shader {
    private String vertexSource;
    private String fragmentSource;
    // 代表整个渲染管道
    private int program = 0;
    // 顶点着色器
    private int vertexShader = 0;
    // 片段着色器
    private int fragmentShader = 0;
    /**
     * Only found locations are stored, so a missing name is queried and logged again on every
     * call.
     */
    private final HashMap<String, Integer> locationCache = new HashMap<>();

    /**
     * 绑定Shader程序
     * @param vertexSourceRawId 顶点着色脚本
     * @param fragmentSourceRawId 像素着色脚本
     * @param context 上下文实例
     * @throws Exception 创建过程发生的异常
     */
    public void linkProgram(int vertexSourceRawId, int fragmentSourceRawId, Context context) throws Exception {
        // 加载GLSL脚本
        vertexSource = readRawResource(vertexSourceRawId, context);
        fragmentSource = readRawResource(fragmentSourceRawId, context);
        // 编译各个shader
        vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        // 创建程序
        int program = GLES20.glCreateProgram();
        if (program != 0) {
            GLES20.glAttachShader(program, vertexShader);
            GLES20.glAttachShader(program, fragmentShader);
            // 链接
            GLES20.glLinkProgram(program);
            // 检查链接结果
            int[] linkStatus = new int[1];
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
            if (linkStatus[0] != GLES20.GL_TRUE) {
                String message = GLES20.glGetProgramInfoLog(program);
                GLES20.glDeleteProgram(program);
                // After the new program is deleted above, this deletes both new shaders and
                // whatever program the field held, leaving all three fields 0.
                deleteProgram();
                throw new Exception(message);
            }
        }
        this.program = program;
        // Cached locations belong to the previous program and would be wrong for the new one.
        locationCache.clear();
    }

    // 使用shader程序
    public void useProgram(){
        GLES20.glUseProgram(program);
    }

    // 删除shader程序
    public void deleteProgram() {
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        GLES20.glDeleteProgram(program);

        // The handles are zeroed so later calls see no program.
        vertexShader = fragmentShader = program = 0;
    }

    public int getProgram() {
        return program;
    }

    /**
     * 获取attribute或uniform变量的位置
     */
    public int getHandle(String name) {
        if (locationCache.containsKey(name)) {
            return locationCache.get(name);
        }

        // Attributes are tried first and uniforms second; each lookup returns -1 when the name is
        // not an active variable.
        int location = GLES20.glGetAttribLocation(program, name);

        if (location == -1) {
            location = GLES20.glGetUniformLocation(program, name);
        }

        if (location == -1) {
            Log.d("GLSL shader", "Could not get attrib location for " + name);
        } else {
            locationCache.put(name, location);
        }
        return location;
    }

    /**
     * The result keeps the order of names, with -1 for any name not found.
     */
    public int[] getHandles(String... names) {
        int[] locations = new int[names.length];

        for (int i = 0; i < names.length; i++) {
            locations[i] = getHandle(names[i]);
        }

        return locations;
    }

    /**
     * 编译着色器
     * @param type 着色器类型
     * @param shaderSource 着色器脚本
     * @return 着色器句柄
     * @throws Exception 编译异常
     */
    private int compileShader(int type, String shaderSource) throws Exception {
        int shader = GLES20.glCreateShader(type);
        // A 0 handle from glCreateShader is returned as is, without compiling.
        if (shader != 0) {
            // 关联着色器代码
            GLES20.glShaderSource(shader, shaderSource);
            // 编译着色器
            GLES20.glCompileShader(shader);
            // 获取编译结果
            int[] compiled = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
            // 出错时，释放资源并抛出错误信息
            if (compiled[0] == 0) {
                String message = GLES20.glGetShaderInfoLog(shader);
                GLES20.glDeleteShader(shader);
                throw new Exception(message);
            }
        }
        return shader;
    }

    /**
     * 读取glsl脚本
     * @param rawId 资源id
     * @param context 上下文实例
     * @return glsl脚本内容
     */
    private String readRawResource(int rawId, Context context) throws Exception {
        // The stream closes via try-with-resources; the bytes are read in 1024-byte chunks and
        // decoded with the platform default charset.
        try (InputStream inputStream = context.getResources().openRawResource(rawId)) {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len;
            while ((len = inputStream.read(buf)) != -1) {
                outputStream.write(buf, 0, len);
            }
            return outputStream.toString();
        }
    }
}
