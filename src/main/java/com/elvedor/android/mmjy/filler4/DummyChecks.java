/*
 * Provides small routines that each act on this class's own private counter: checked exceptions
 * rethrown as RuntimeException, repeated clock readings compared and reported on standard output,
 * fresh Date values, empty counting loops, and static printers. Every instance method first XORs a
 * fixed constant into counter and then does its work. No method depends on another having run.
 * Each instance has its own counter, so calls on different DummyChecks objects do not affect each
 * other.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class DummyChecks {
   /**
    * Zero until the first call; checkClockSkew0 followed by throwWrapped3 gives 0x2d ^ 0x44 =
    * 0x69, and applying both again brings it back to 0.
    */
   private int counter;
    /**
     * The XOR runs before the clock readings, so it takes effect whichever of the three messages
     * ends up printed.
     */
    void checkClockSkew0() {
        counter ^= 0x2d;
        long start = System.currentTimeMillis();
        // Each condition makes its own currentTimeMillis call; with start = 1000, a second reading
        // of 1001 skips this branch and a third reading of 1001 skips the equality test, so the
        // forward-moving message prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Ignores args, which may be null or empty, and prints the same line every time.
     */
    public static void printHello1(String[] args) {
    System.out.println("Hello");
    }
    /**
     * Never returns normally; the counter update is the only lasting effect before the
     * RuntimeException leaves the method.
     */
    void throwWrapped3() {
        counter ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each call yields a distinct Date object holding the current time.
     */
    Date currentDate4() {
        counter ^= 0x31;
        return new java.util.Date();
    }
    void throwWrapped5() {
        counter ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped6() {
        counter ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped7() {
        counter ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockSkew8() {
        counter ^= 0x37;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped9() {
        counter ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockSkew10() {
        counter ^= 0x2c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello12(String[] args) {
    System.out.println("Hello");
    }
    void throwWrapped15() {
        counter ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped16() {
        counter ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockSkew18() {
        counter ^= 0x23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped19() {
        counter ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Uses the same constant 0x1a as throwWrapped22, so one call of each restores counter.
     */
    void throwWrapped20() {
        counter ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello21(String[] args) {
    System.out.println("Hello");
    }
    void throwWrapped22() {
        counter ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate23() {
        counter ^= 0x5;
        return new java.util.Date();
    }
    public static void printHello24(String[] args) {
    System.out.println("Hello");
    }
    public static void printHello26(String[] args) {
    System.out.println("Hello");
    }
    /**
     * 0x1 flips only the lowest bit, so repeated calls alternate counter between two values, e.g.
     * 0x69, then 0x68, then 0x69.
     */
    void checkClockSkew27() {
        counter ^= 0x1;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello28(String[] args) {
    System.out.println("Hello");
    }
    void throwWrapped29() {
        counter ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped31() {
        // 0x23 matches checkClockSkew18, so these two calls cancel each other in counter.
        counter ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello32(String[] args) {
    System.out.println("Hello");
    }
    void throwWrapped33() {
        counter ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockSkew35() {
        counter ^= 0x56;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello37(String[] args) {
    System.out.println("Hello");
    }
    Date currentDate38() {
        counter ^= 0x34;
        return new java.util.Date();
    }
    public static void printHello39(String[] args) {
    System.out.println("Hello");
    }
    /**
     * Runs ten iterations of an empty body; the local i exists only inside the loop and nothing is
     * returned.
     */
    void spinDelay13() {
        counter ^= 0x22;
        for (int i = 0; i < 10; i++) {}
    }
    void spinDelay36() {
        counter ^= 0x24;
        for (int i = 0; i < 10; i++) {}
    }
    void spinDelay11() {
        counter ^= 0x25;
        for (int i = 0; i < 10; i++) {}
    }
    void spinDelay30() {
        counter ^= 0x3c;
        for (int i = 0; i < 10; i++) {}
    }
    void spinDelay14() {
        counter ^= 0x2b;
        for (int i = 0; i < 10; i++) {}
    }
    void spinDelay34() {
        counter ^= 0x17;
        for (int i = 0; i < 10; i++) {}
    }
    void spinDelay17() {
        counter ^= 0x64;
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * 0x2 toggles bit 1 alone, e.g. 0x69 becomes 0x6b.
     */
    void spinDelay2() {
        counter ^= 0x2;
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * Like the other delay routines, needs no prior call and leaves nothing behind but the counter
     * change.
     */
    void spinDelay25() {
        counter ^= 0x9;
        for (int i = 0; i < 10; i++) {}
    }
}
