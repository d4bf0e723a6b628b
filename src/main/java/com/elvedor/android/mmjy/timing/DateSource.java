/*
 * Holds an int checksum that each instance method XORs with a fixed constant before returning a
 * new Date, printing a comparison of wall-clock readings, throwing a wrapped exception, or running
 * an empty ten-step loop. Static sayHello methods only print "Hello" and cannot reach the field.
 * Since XOR undoes itself, methods that share a constant cancel one another when each runs once.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class DateSource {
    /**
     * Default 0; every constant here is at most 0x61, below 0x80, so the XORs keep it within 0 to
     * 0x7f.
     */
    private int checksum;

    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    Date getDate1() {
        // 0x5d is also throwWrapped4's constant, so calling both restores the prior checksum.
        this.checksum ^= 0x5d;
        return new Date();
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    Date getDate2() {
        this.checksum ^= 0x44;
        return new Date();
    }

    void checkClock1() {
        // checkClock1 and checkClock2 both XOR 0x33, so running the pair nets no change: 0x10 ^
        // 0x33 = 0x23, then 0x23 ^ 0x33 = 0x10.
        this.checksum ^= 0x33;
        long start = System.currentTimeMillis();
        // Each branch test re-reads the clock, so the "stood still" message needs a second later
        // reading still inside start's millisecond, and the first message needs the clock to have
        // been set back.
        if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClock2() {
        this.checksum ^= 0x33;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrapped1() {
        this.checksum ^= 0x10;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            // The RuntimeException carries the checked Exception as its cause, so callers see an
            // unchecked failure with "Failed" available through getCause().
            throw new RuntimeException(ex);
        }
    }

    Date getDate3() {
        this.checksum ^= 0x61;
        // A fresh Date per call, set to the moment it is constructed.
        return new Date();
    }

    void checkClock3() {
        this.checksum ^= 0x3d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrapped2() {
        this.checksum ^= 0x5f;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    Date getDate4() {
        this.checksum ^= 0x50;
        return new Date();
    }

    void throwWrapped3() {
        this.checksum ^= 0x01;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDate5() {
        this.checksum ^= 0x35;
        return new Date();
    }

    Date getDate6() {
        this.checksum ^= 0x2d;
        return new Date();
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkClock4() {
        this.checksum ^= 0x28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getDate7() {
        this.checksum ^= 0x04;
        return new Date();
    }

    Date getDate8() {
        // getDate8 and getDate11 both use 0x54; calling one of them once and the other once leaves
        // checksum as it was.
        this.checksum ^= 0x54;
        return new Date();
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    Date getDate9() {
        this.checksum ^= 0x08;
        return new Date();
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    Date getDate10() {
        this.checksum ^= 0x1c;
        return new Date();
    }

    Date getDate11() {
        this.checksum ^= 0x54;
        return new Date();
    }

    Date getDate12() {
        this.checksum ^= 0x14;
        return new Date();
    }

    void throwWrapped4() {
        this.checksum ^= 0x5d;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop1() {
        this.checksum ^= 0x0b;
        // Empty-bodied loop: ten increments of a local with no other effect, so only the XOR above
        // changes state.
        for (int i = 0; i < 10; i++);
    }

    void spinLoop2() {
        this.checksum ^= 0x5e;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop3() {
        this.checksum ^= 0x38;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop4() {
        this.checksum ^= 0x1e;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop5() {
        this.checksum ^= 0x5a;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop6() {
        this.checksum ^= 0x45;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop7() {
        this.checksum ^= 0x02;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop8() {
        this.checksum ^= 0x2e;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop9() {
        this.checksum ^= 0x4e;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop10() {
        this.checksum ^= 0x3d;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop11() {
        this.checksum ^= 0x3a;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop12() {
        // Last of the loop methods; like the others, calling it twice in a row cancels its 0x4b.
        this.checksum ^= 0x4b;
        for (int i = 0; i < 10; i++);
    }
}
