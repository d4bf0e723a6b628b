/*
 * A set of independent probes over one int, flags. Each instance method XORs its own mask into
 * flags and then returns a new Date, prints the result of comparing repeated clock reads, throws a
 * RuntimeException that wraps a checked Exception, or runs an empty ten-step loop. The static
 * printNotice methods print Hello and ignore their argument. No method reads another's result, so
 * they may be called in any order.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class DateProbe2 {
    // Toggled by the instance methods below; never read.
    private int flags;

    /**
     * The argument is never read, so null is accepted.
     */
    public static void printNoticeK(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Repeated flips cancel pairwise: after this method and createDateZeta, flags is 0x2a ^ 0x16 =
     * 0x3c, and calling both again brings it back to its prior value.
     */
    Date createDateAlpha() {
        flags ^= 0x2a;
        return new Date();
    }

    /**
     * This always throws. The checked Exception is caught and wrapped in a RuntimeException, so
     * callers need no throws clause and can get the message Failed from getCause().
     */
    void throwZeta() {
        flags ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date createDateZeta() {
        flags ^= 0x16;
        return new Date();
    }

    /**
     * Two further clock reads are taken after primaryTime: the first prints the backward message
     * only if the wall clock was set back, and the second decides between the same-millisecond and
     * forward messages.
     */
    void checkClockA() {
        flags ^= 0x58;
        long primaryTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < primaryTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == primaryTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateBeta() {
        flags ^= 0x1c;
        return new Date();
    }

    void checkClockB() {
        flags ^= 0x32;
        long secondaryTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondaryTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == secondaryTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockC() {
        flags ^= 0x23;
        long timeReference = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeReference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeReference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNoticeL(String[] args) {
        System.out.println("Hello");
    }

    Date createDateEta() {
        flags ^= 0x4f;
        return new Date();
    }

    void throwEta() {
        flags ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwTheta() {
        flags ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printNoticeM(String[] args) {
        System.out.println("Hello");
    }

    Date createDateGamma() {
        flags ^= 0x1d;
        return new Date();
    }

    void throwIota() {
        flags ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date createDateIota() {
        flags ^= 0x38;
        return new Date();
    }

    void throwKappa() {
        // Mask 8 toggles only bit 3 of flags before the throw.
        flags ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date createDateSigma() {
        flags ^= 9;
        return new Date();
    }

    Date createDateEpsilon() {
        flags ^= 0x59;
        return new Date();
    }

    public static void printNoticeN(String[] args) {
        System.out.println("Hello");
    }

    Date createDateTheta() {
        // Mask 2 toggles only bit 1 of flags.
        flags ^= 2;
        return new Date();
    }

    Date createDateKappa() {
        flags ^= 0x15;
        return new Date();
    }

    public static void printNoticeO(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeP(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeQ(String[] args) {
        System.out.println("Hello");
    }

    Date createDateLambda() {
        flags ^= 0x20;
        return new Date();
    }

    void throwLambda() {
        flags ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date createDateMu() {
        flags ^= 0x49;
        return new Date();
    }

    Date createDateNu() {
        flags ^= 0x4b;
        return new Date();
    }

    void throwMu() {
        flags ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printNoticeR(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeS(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeT(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The empty loop leaves no trace apart from the 0x55 flip.
     */
    void spinAlpha() {
        flags ^= 0x55;
        for (int i = 0; i < 10; i++) ;
    }

    void spinBeta() {
        flags ^= 0x1d;
        for (int i = 0; i < 10; i++) ;
    }

    void spinGamma() {
        flags ^= 0x42;
        for (int i = 0; i < 10; i++) ;
    }

    void spinDelta() {
        flags ^= 0x23;
        for (int i = 0; i < 10; i++) ;
    }

    void spinEpsilon() {
        flags ^= 0x49;
        for (int i = 0; i < 10; i++) ;
    }

    void spinZeta() {
        flags ^= 0x52;
        for (int i = 0; i < 10; i++) ;
    }

    void spinEta() {
        // Mask 0x5b toggles bits 0, 1, 3, 4 and 6 before the empty loop runs.
        flags ^= 0x5b;
        for (int i = 0; i < 10; i++) ;
    }
}
