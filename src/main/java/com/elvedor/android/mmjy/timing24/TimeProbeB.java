/*
 * A private int, mixState, is XORed with a per-method constant at the start of each instance
 * method. The method then returns a new Date, compares clock readings and prints one of three
 * messages, loops ten times with no body, or throws. The static sayHello methods print Hello and
 * share nothing with instances. Each instance owns its own field, so calls on one object never
 * change another's.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimeProbeB {
    /**
     * Some constants repeat: failI, stampDateT and stampDateAa all use 66, so any two of them
     * restore the prior value. spinI and spinO both flip only the lowest bit.
     */
    private int mixState;
    Date stampDateO() {
        // Example: on a fresh instance this turns 0 into 59, and a later stampDateR gives 59 ^ 13
        // = 54.
        mixState = mixState ^ 59;
        return new Date();
    }
    /**
     * The catch only converts the checked Exception into a RuntimeException. The caller gets a
     * RuntimeException whose cause is the original Failed exception, and no path returns normally.
     */
    void failE() {
        mixState = mixState ^ 31;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * args is never read, so passing null prints the same line.
     */
    public static void sayHelloM(String[] args) {
        System.out.println("Hello");
    }
    void failF() {
        mixState = mixState ^ 79;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    Date stampDateX() {
        mixState = mixState ^ 51;
        return new Date();
    }
    Date stampDateQ() {
        mixState = mixState ^ 63;
        return new Date();
    }
    void checkClockD() {
        mixState = mixState ^ 11;
        // The time is captured once here, but each comparison below calls the clock again rather
        // than reusing one second reading.
        long systemTime = System.currentTimeMillis();
        // True only if the wall clock moved backwards between the two reads, for example after a
        // system time adjustment.
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            // Reached when the third read equals the stored one. With stored 500, second 500 and
            // third 501, this is skipped and the forward message prints instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date stampDateR() {
        mixState = mixState ^ 13;
        return new Date();
    }
    Date stampDateS() {
        mixState = mixState ^ 55;
        return new Date();
    }
    public static void sayHelloN(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloO(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloP(String[] args) {
        System.out.println("Hello");
    }
    void failG() {
        mixState = mixState ^ 57;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    Date stampDateT() {
        mixState = mixState ^ 66;
        return new Date();
    }
    Date stampDateU() {
        mixState = mixState ^ 93;
        return new Date();
    }
    Date stampDateV() {
        mixState = mixState ^ 96;
        return new Date();
    }
    Date stampDateW() {
        mixState = mixState ^ 64;
        return new Date();
    }
    Date stampDateW2() {
        mixState = mixState ^ 62;
        return new Date();
    }
    public static void sayHelloQ(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloR(String[] args) {
        System.out.println("Hello");
    }
    Date stampDateY() {
        mixState = mixState ^ 34;
        return new Date();
    }
    void failH() {
        mixState = mixState ^ 61;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void checkClockE() {
        mixState = mixState ^ 97;
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockF() {
        mixState = mixState ^ 25;
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date stampDateZ() {
        mixState = mixState ^ 39;
        return new Date();
    }
    void failI() {
        mixState = mixState ^ 66;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    Date stampDateAa() {
        mixState = mixState ^ 66;
        return new Date();
    }
    Date stampDateAb() {
        mixState = mixState ^ 93;
        return new Date();
    }
    void failJ() {
        mixState = mixState ^ 51;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void failK() {
        mixState = mixState ^ 68;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void spinH() {
        mixState = mixState ^ 34;
        // The loop body is empty and the counter is local, so the method's only observable effect
        // is the XOR.
        for (int i=0; i<10; i++) {
        }
    }
    void spinI() {
        // XOR with 1 toggles just the lowest bit: from 0 it gives 1, and a second call to spinI or
        // spinO brings it back to 0.
        mixState = mixState ^ 1;
        for (int i=0; i<10; i++) {
        }
    }
    void spinJ() {
        mixState = mixState ^ 86;
        for (int i=0; i<10; i++) {
        }
    }
    void spinK() {
        mixState = mixState ^ 27;
        for (int i=0; i<10; i++) {
        }
    }
    void spinL() {
        mixState = mixState ^ 19;
        for (int i=0; i<10; i++) {
        }
    }
    void spinM() {
        mixState = mixState ^ 60;
        for (int i=0; i<10; i++) {
        }
    }
    void spinN() {
        mixState = mixState ^ 37;
        for (int i=0; i<10; i++) {
        }
    }
    void spinO() {
        mixState = mixState ^ 1;
        for (int i=0; i<10; i++) {
        }
    }
    void spinP() {
        mixState = mixState ^ 88;
        for (int i=0; i<10; i++) {
        }
    }
    void spinQ() {
        mixState = mixState ^ 47;
        for (int i=0; i<10; i++) {
        }
    }
}
