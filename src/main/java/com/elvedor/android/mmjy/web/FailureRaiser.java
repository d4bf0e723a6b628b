/*
 * Despite its name, this class mixes clock-direction printers, current-time Date factories,
 * always-throwing methods, static greeters and empty loops. Every instance method first applies
 * its own constant to the private mixState by XOR, and no method reads the field or calls another
 * method. Calls are therefore independent: the printed text and returned Dates depend only on the
 * clock, and the field reflects only which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class FailureRaiser {
    /**
     * Changed only by XOR, so its value is the XOR of every constant applied so far; for example,
     * throwFive then throwEleven applies 0x41 twice and leaves the field unchanged.
     */
    private int mixState;
    void clockReadA() {
        // 0x45 is also applied by throwSeven, so calling one of each cancels out.
        mixState ^= 0x45;
        long before = System.currentTimeMillis();
        // The first re-read is compared with the baseline; a smaller value means the wall clock
        // was moved backward between the two calls.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            // Also reached when this last reading falls below the baseline, because only the first
            // comparison looks for a backward move.
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }
    void throwOne() {
        // The field is flipped before the exception is raised, so a failed call still changes
        // state.
        mixState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping the caught Exception as the cause lets callers catch an unchecked
            // RuntimeException and still reach the "Failed" message through getCause().
            throw new RuntimeException(ex);
        }
    }
    void throwTwo() {
        mixState ^= 0x5B;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }
    Date dateOne() {
        // dateFour uses the same 0x62, so the pair cancels; each call still returns its own new
        // Date.
        mixState ^= 0x62;
        return new Date();
    }
    Date dateSeven() {
        mixState ^= 0x5D;
        return new Date();
    }
    Date dateThree() {
        mixState ^= 0x49;
        return new Date();
    }
    void throwFour() {
        mixState ^= 0x1C;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }
    void throwFive() {
        mixState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void checkClockY() {
        // The branch chosen depends only on the three clock readings and never on the field just
        // changed.
        mixState ^= 0x05;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateFour() {
        mixState ^= 0x62;
        return new Date();
    }
    public static void printHelloJ(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloK(String[] args) {
        System.out.println("Hello");
    }
    void throwSix() {
        mixState ^= 0x4F;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void printHelloL(String[] args) {
        System.out.println("Hello");
    }
    void clockReadL() {
        // spinLoopQ applies the same 0x58, so this clock check and that loop together leave the
        // field unchanged.
        mixState ^= 0x58;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwSeven() {
        mixState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void printHelloM(String[] args) {
        System.out.println("Hello");
    }
    Date dateFive() {
        mixState ^= 0x4A;
        return new Date();
    }
    Date dateSix() {
        mixState ^= 0x1A;
        return new Date();
    }
    Date dateTwo() {
        mixState ^= 0x3B;
        return new Date();
    }
    void clockReadG() {
        mixState ^= 0x46;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void clockReadH() {
        mixState ^= 0x02;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwEight() {
        mixState ^= 0x0A;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void clockReadI() {
        mixState ^= 0x3C;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwNine() {
        // Shares 0x33 with dateTen and crashes every time, while dateTen returns normally; running
        // both still cancels their effect on the field.
        mixState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void clockReadJ() {
        mixState ^= 0x17;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateEight() {
        mixState ^= 0x3F;
        return new Date();
    }
    public static void printHelloN(String[] args) {
        System.out.println("Hello");
    }
    void clockReadK() {
        mixState ^= 0x0F;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateNine() {
        // Returns the moment of the call; holding the result does not tie it to later calls.
        mixState ^= 0x4C;
        return new Date();
    }
    Date dateTen() {
        mixState ^= 0x33;
        return new Date();
    }
    void throwTen() {
        mixState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void throwEleven() {
        // Same constant as throwFive, so two failing calls restore the field; both always throw a
        // RuntimeException wrapping the "Failed" Exception.
        mixState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void spinLoopP() {
        mixState ^= 0x1B;
        // The counter is local and the loop body is empty, so apart from the XOR the object ends
        // the call unchanged.
        for (int i = 0; i < 10; i++) {}
    }
    void spinLoopQ() {
        mixState ^= 0x58;
        for (int i = 0; i < 10; i++) {}
    }
    void spinLoopR() {
        mixState ^= 0x50;
        for (int i = 0; i < 10; i++) {}
    }
    void spinLoopS() {
        mixState ^= 0x26;
        // After the toggle the loop counts from 0 to 9 and exits without touching any field.
        for (int i = 0; i < 10; i++) {}
    }
}
