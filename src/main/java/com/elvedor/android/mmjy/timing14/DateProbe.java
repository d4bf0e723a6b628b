/*
 * Each instance method XORs a fixed mask into a private checksum and then builds a current Date,
 * throws a wrapped exception, compares clock readings, or runs a ten-step counter, as in
 * ClockProbe2. The checksum is the only shared state and is never returned here, so call order
 * changes nothing; only the set of masks applied an odd number of times matters. The static hello
 * printers work without any instance.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class DateProbe {
    /**
     * Starts at 0 per instance. For example, createDateK (0x63) then createDateM (0x61) leaves
     * 0x63 ^ 0x61 = 0x02, and spinIdleE (0x0f) cancels throwWrappedFailureO or
     * checkClockDirectionT, which use the same mask.
     */
    private int checksum;

    /**
     * argv is never read, so any array, including null, gives a single Hello line.
     */
    public static void printHelloTenth(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a distinct Date set to the current millisecond, so returned objects are
     * never shared between calls.
     */
    Date createDateK() {
        checksum ^= 0x63;
        Date date = new Date();
        return date;
    }

    Date createDateL() {
        checksum ^= 0x2f;
        Date date = new Date();
        return date;
    }

    Date createDateM() {
        checksum ^= 0x61;
        Date date = new Date();
        return date;
    }

    /**
     * Always ends by throwing a RuntimeException with the checked Exception as its cause. The
     * checksum update runs before the throw and is not undone when the exception propagates.
     */
    void throwWrappedFailureF() {
        checksum ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureG() {
        checksum ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureH() {
        checksum ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The if and the else-if each read the clock again and compare against the saved value. If the
     * clock ticks between them, the first test sees equality and the second does not, so the
     * method prints the forward message.
     */
    void checkClockDirectionP() {
        checksum ^= 0x36;
        long time = System.currentTimeMillis();
        // Only a backward step of the wall clock, as when the system time is reset, makes this
        // test true.
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureI() {
        checksum ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateN() {
        checksum ^= 0x17;
        Date date = new Date();
        return date;
    }

    void checkClockDirectionQ() {
        // Mask 0x26 also appears in throwWrappedFailureL and createDateR. Calling any two of the
        // three cancels out, and calling all three leaves a net 0x26 in checksum.
        checksum ^= 0x26;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureJ() {
        checksum ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloEleventh(String[] argv) {
        System.out.println("Hello");
    }

    void throwWrappedFailureK() {
        checksum ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateO() {
        checksum ^= 0x49;
        Date date = new Date();
        return date;
    }

    void throwWrappedFailureL() {
        checksum ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureM() {
        checksum ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirectionR() {
        checksum ^= 0x52;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHelloTwelfth(String[] argv) {
        System.out.println("Hello");
    }

    Date createDateP() {
        checksum ^= 0x5b;
        Date date = new Date();
        return date;
    }

    public static void printHelloThirteenth(String[] argv) {
        System.out.println("Hello");
    }

    void throwWrappedFailureN() {
        checksum ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureO() {
        checksum ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirectionS() {
        checksum ^= 0x53;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDirectionT() {
        checksum ^= 0xf;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHelloFourteenth(String[] argv) {
        System.out.println("Hello");
    }

    void checkClockDirectionU() {
        checksum ^= 0x5;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHelloFifteenth(String[] argv) {
        System.out.println("Hello");
    }

    void checkClockDirectionV() {
        // This shares mask 0x52 with checkClockDirectionR, so one call to each leaves checksum
        // unchanged.
        checksum ^= 0x52;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date createDateQ() {
        checksum ^= 0x4;
        Date date = new Date();
        return date;
    }

    Date createDateR() {
        checksum ^= 0x26;
        Date date = new Date();
        return date;
    }

    void checkClockDirectionW() {
        checksum ^= 0x5c;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date createDateS() {
        checksum ^= 0x5c;
        Date date = new Date();
        return date;
    }

    Date createDateT() {
        checksum ^= 0x5a;
        Date date = new Date();
        return date;
    }

    Date createDateU() {
        checksum ^= 0x5f;
        Date date = new Date();
        return date;
    }

    /**
     * Runs exactly ten increments of a local counter and keeps no result; the only lasting effect
     * is the mask on checksum.
     */
    void spinIdleB() {
        checksum ^= 0x18;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinIdleC() {
        checksum ^= 0x6;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinIdleD() {
        checksum ^= 0x17;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinIdleE() {
        checksum ^= 0xf;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Starting from 0, one call each to spinIdleB through spinIdleF leaves checksum at 0x18 ^ 0x06
     * ^ 0x17 ^ 0x0f ^ 0x2b = 0x2d.
     */
    void spinIdleF() {
        checksum ^= 0x2b;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
