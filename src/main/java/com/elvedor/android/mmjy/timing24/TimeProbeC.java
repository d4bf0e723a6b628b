/*
 * Each instance method toggles the private int mixState with its own XOR constant and then does
 * one fixed task. It returns a fresh Date, reads the wall clock several times and prints how the
 * readings compare, spins through an empty ten-step loop, or throws an unchecked exception. The
 * static sayHello methods print a fixed line and never touch instance state. Calls have no
 * required order, and because XOR cancels itself, methods that share a constant undo each other.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimeProbeC {
    /**
     * Shared constants mean calls cancel in groups. spinR, spinS and stampDateAe use 22; spinT,
     * spinV and checkClockM use 52; checkClockG and checkClockJ use 35; failP and failP2 use 78.
     */
    private int mixState;
    Date stampDateAg() {
        // Example: on a fresh instance the field goes from 0 to 82, and a following stampDateAd
        // makes it 82 ^ 5 = 87.
        mixState = mixState ^ 82;
        // Each call returns a new Date set to the moment of construction, so two calls may hold
        // equal or differing millisecond values.
        return new Date();
    }
    void checkClockI() {
        mixState = mixState ^ 19;
        // Only this first reading is stored; both comparisons below take fresh readings instead of
        // reusing one.
        long systemTime = System.currentTimeMillis();
        // Taken when the wall clock was set back between reads, since currentTimeMillis is not
        // monotonic.
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            // Reached when the third read matches the stored one, which is common because reads
            // within the same millisecond return the same value.
            System.out.println("Time stood still!");
        } else {
            // Also reached when the second read matched but the third did not, for example stored
            // 700, second 700, third 701.
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinR() {
        mixState = mixState ^ 22;
        // Ten empty iterations with a local counter; nothing outside the method changes except
        // mixState.
        for (int i=0; i<10; i++) {
        }
    }
    void checkClockG() {
        mixState = mixState ^ 35;
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failU() {
        // Applied before the throw, so the toggle sticks even though the method never returns
        // normally.
        mixState = mixState ^ 41;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping lets a checked Exception leave a method that has no throws clause. The
            // caller receives a RuntimeException whose cause carries the message Failed.
            throw new RuntimeException(ex);
        }
    }
    void spinS() {
        mixState = mixState ^ 22;
        for (int i=0; i<10; i++) {
        }
    }
    Date stampDateAd() {
        mixState = mixState ^ 5;
        return new Date();
    }
    void failV() {
        mixState = mixState ^ 3;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void failN() {
        mixState = mixState ^ 71;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    Date stampDateAe() {
        mixState = mixState ^ 22;
        return new Date();
    }
    /**
     * Static and independent of any instance, so it neither reads nor changes mixState; args is
     * not used.
     */
    public static void sayHelloS(String[] args) {
        System.out.println("Hello");
    }
    void failO() {
        mixState = mixState ^ 27;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void failP2() {
        // Shares 78 with failP, so after both have run the field is back where it started, even
        // though each call ended in an exception the caller must catch.
        mixState = mixState ^ 78;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void failP() {
        mixState = mixState ^ 78;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void failQ() {
        mixState = mixState ^ 28;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void checkClockK() {
        mixState = mixState ^ 85;
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date stampDateAh() {
        mixState = mixState ^ 31;
        return new Date();
    }
    void failR() {
        mixState = mixState ^ 5;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void checkClockL() {
        mixState = mixState ^ 64;
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failS() {
        mixState = mixState ^ 11;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void spinT() {
        mixState = mixState ^ 52;
        for (int i=0; i<10; i++) {
        }
    }
    void checkClockJ() {
        mixState = mixState ^ 35;
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinU() {
        mixState = mixState ^ 98;
        for (int i=0; i<10; i++) {
        }
    }
    void checkClockM() {
        // Shares 52 with spinT and spinV. Three of these calls in a row leave the field XORed with
        // 52 once, because the first two cancel.
        mixState = mixState ^ 52;
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockN() {
        mixState = mixState ^ 26;
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinV() {
        mixState = mixState ^ 52;
        for (int i=0; i<10; i++) {
        }
    }
    void failT() {
        mixState = mixState ^ 29;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void checkClockO() {
        mixState = mixState ^ 18;
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinW() {
        mixState = mixState ^ 17;
        for (int i=0; i<10; i++) {
        }
    }
    Date stampDateAi() {
        mixState = mixState ^ 47;
        return new Date();
    }
    void spinX() {
        mixState = mixState ^ 74;
        for (int i=0; i<10; i++) {
        }
    }
    void spinY() {
        mixState = mixState ^ 62;
        for (int i=0; i<10; i++) {
        }
    }
    public static void sayHelloT(String[] args) {
        System.out.println("Hello");
    }
    void failV2() {
        // 97 also appears nowhere else in this class, so only another failV2 call can undo this
        // toggle.
        mixState = mixState ^ 97;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    Date stampDateAc() {
        mixState = mixState ^ 76;
        return new Date();
    }
    public static void sayHelloU(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloV(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloW(String[] args) {
        System.out.println("Hello");
    }
    void checkClockH() {
        mixState = mixState ^ 9;
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date stampDateAf() {
        // XOR with 1 flips only the lowest bit, so repeated calls alternate the field between two
        // values.
        mixState = mixState ^ 1;
        return new Date();
    }
}
