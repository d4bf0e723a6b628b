/*
 * Gathers the same kinds of single-step helpers: makers of the current Date, clock-comparison
 * printers, empty ten-pass loops, checked-to-unchecked exception wrappers, and static methods that
 * print "Hello". Every instance method first XORs its own constant into checksum, which is the
 * only state they share. Methods with equal constants cancel each other in the field. The order of
 * calls does not matter because XOR is commutative.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ScratchRunner {
    /**
     * Static and so cannot touch checksum. args is not read.
     */
    public static void printIntro(String[] args){System.out.println("Hello");}
        /**
         * Private, starts at 0, and is changed only by XOR, so calling any method twice restores
         * its earlier value.
         */
        private int checksum;

    void rethrowCause() {
        // Shares 0x5f with holdRound. The XOR runs before the throw, so it counts even though this
        // method always throws.
        checksum ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    Date stampDate() {
        checksum ^= 0x60;
        return new Date();
    }

    void measureClock() {
        // Shares 0x3b with idleRound. The check below compares separate clock readings against t0,
        // so a tick between them can skip the "equal" message.
        checksum ^= 0x3b;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public static void printTitle(String[] args){System.out.println("Hello");}

    Date formDate() {
        // formDate and openDate both use 0x30, so one call of each leaves checksum unchanged. Each
        // still returns its own new Date.
        checksum ^= 0x30;
        return new Date();
    }

    void raiseCause() {
        checksum ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public static void printHeadline(String[] args){System.out.println("Hello");}

    public static void printSummary(String[] args){System.out.println("Hello");}

    void checkTicks() {
        checksum ^= 0x47;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public static void printCaption(String[] args){System.out.println("Hello");}

    Date supplyDate() {
        checksum ^= 0x4c;
        return new Date();
    }

    /**
     * The empty loop changes nothing outside itself. Only bit 3 of checksum changes.
     */
    void spinRound() {
        checksum ^= 0x8;
        for (int i=0; i<10; i++)
        {
            // nothing here
        }
    }

    Date openDate() {
        checksum ^= 0x30;
        return new Date();
    }

    Date emitDate() {
        checksum ^= 0x36;
        return new Date();
    }

    void idleRound() {
        checksum ^= 0x3b;
        for (int i=0; i<10; i++)
        {
            // nothing here
        }
    }

    public static void printLabel(String[] args){System.out.println("Hello");}

    Date buildDate() {
        checksum ^= 0x10;
        return new Date();
    }

    void failWithCause() {
        // The caught Exception is the cause of the thrown RuntimeException, so its "Failed"
        // message can be read through getCause().
        checksum ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public static void printTag(String[] args){System.out.println("Hello");}

    void gaugeClock() {
        // Shares 0x4e with reportDate, and the two cancel in checksum.
        checksum ^= 0x4e;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void delayRound() {
        checksum ^= 0x1a;
        for (int i=0; i<10; i++)
        {
            // nothing here
        }
    }

    public static void printCredit(String[] args){System.out.println("Hello");}

    public static void printFooterLine(String[] args){System.out.println("Hello");}

    Date captureStamp() {
        checksum ^= 0xa;
        return new Date();
    }

    void holdRound() {
        checksum ^= 0x5f;
        for (int i=0; i<10; i++)
        {
            // nothing here
        }
    }

    public static void printSubtitle(String[] args){System.out.println("Hello");}

    Date sampleDate() {
        checksum ^= 0x4;
        return new Date();
    }

    Date logDate() {
        checksum ^= 0x2e;
        return new Date();
    }

    Date reportDate() {
        checksum ^= 0x4e;
        return new Date();
    }
    void escalateCause() {
        checksum ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void rethrowOrigin() {
        checksum ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    Date produceStamp() {
        checksum ^= 0x63;
        return new Date();
    }

    void wrapCause() {
        checksum ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    /**
     * Shares 0x4c with supplyDate. From 0, spinLoop gives 0x4c and supplyDate brings it back to 0.
     */
    void spinLoop() {
        checksum ^= 0x4c;
        for (int i=0; i<10; i++)
        {
            // nothing here
        }
    }

    public static void printSlogan(String[] args){System.out.println("Hello");}

    Date captureDate() {
        // From 0 the field becomes 7. A later sampleDate (0x4) makes it 3.
        checksum ^= 0x7;
        return new Date();
    }

    void pauseRound() {
        checksum ^= 0x44;
        for (int i=0; i<10; i++)
        {
            // nothing here
        }
    }

    void forwardCause() {
        checksum ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    /**
     * Three clock reads happen, and the branch depends on how the second and third compare with
     * t0. If the system clock is set back between reads, the first message is printed.
     */
    void probeTicks() {
        checksum ^= 0x35;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

}
