/*
 * Keeps an int checksum that each instance method changes by XOR with its own constant, then
 * prints a comparison of clock readings, returns a new Date, throws a RuntimeException wrapping a
 * checked one, or runs an empty loop. The static sayHello methods only print "Hello" and never
 * touch the field. Several methods share constants, so their effects on checksum cancel in pairs,
 * and only the parity of each constant's total use matters, not the order.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class FailureSimulator {
    /**
     * Default 0; all constants are at most 0x62, below 0x80, so the value always stays within 0 to
     * 0x7f.
     */
    private int checksum;

    /**
     * Static and ignores args, so it works with null or an empty array and leaves every checksum
     * alone.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    void checkClock1() {
        this.checksum ^= 0x52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrapped1() {
        // throwWrapped1, throwWrapped4 and throwWrapped6 all XOR 0x28; calling all three from 0
        // gives 0x28, since two of them cancel.
        this.checksum ^= 0x28;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            // The XOR above has already happened when this throws, so a caller that catches the
            // RuntimeException still sees the changed checksum.
            throw new RuntimeException(ex);
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped2() {
        this.checksum ^= 0x51;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    Date getDate1() {
        // getDate1, checkClock3 and checkClock4 share 0x0a: from 0x41, one call gives 0x4b and a
        // second from that group restores 0x41.
        this.checksum ^= 0x0a;
        return new Date();
    }

    void checkClock2() {
        this.checksum ^= 0x41;
        // Saved once; the comparisons below each take a new reading instead of reusing one.
        long start = System.currentTimeMillis();
        // The first branch is only possible if the wall clock was set back between readings;
        // equality needs both re-reads to fall within start's millisecond, otherwise the forward
        // message prints.
        if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    Date getDate2() {
        this.checksum ^= 0x20;
        return new Date();
    }

    Date getDate3() {
        this.checksum ^= 0x4b;
        return new Date();
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped3() {
        this.checksum ^= 0x5a;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped4() {
        this.checksum ^= 0x28;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock3() {
        this.checksum ^= 0x0a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    void checkClock4() {
        this.checksum ^= 0x0a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClock5() {
        this.checksum ^= 0x29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped5() {
        this.checksum ^= 0x41;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDate4() {
        // Returns a distinct Date each call, holding the time it was built.
        this.checksum ^= 0x53;
        return new Date();
    }

    void checkClock6() {
        this.checksum ^= 0x40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrapped6() {
        this.checksum ^= 0x28;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDate5() {
        this.checksum ^= 0x12;
        return new Date();
    }

    Date getDate6() {
        this.checksum ^= 0x21;
        return new Date();
    }

    public static void sayHello10(String[] args) {
        // Prints the same line as the other sayHello methods; being static, it has no checksum to
        // change.
        System.out.println("Hello");
    }

    void checkClock7() {
        this.checksum ^= 0x18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClock8() {
        this.checksum ^= 0x22;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped7() {
        this.checksum ^= 0x58;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop1() {
        this.checksum ^= 0x13;
        // Loop body is empty, so ten iterations leave nothing behind; only the XOR of 0x13 lasts.
        for (int i = 0; i < 10; i++);
    }

    void spinLoop2() {
        this.checksum ^= 0x49;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop3() {
        this.checksum ^= 0x62;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop4() {
        this.checksum ^= 0x02;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop5() {
        this.checksum ^= 0x41;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop6() {
        this.checksum ^= 0x31;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop7() {
        // 0x4b also appears in getDate3, so one call to each leaves checksum unchanged.
        this.checksum ^= 0x4b;
        for (int i = 0; i < 10; i++);
    }
}
