/*
 * Holds a private checksum that every instance method updates by XOR with its own constant before
 * doing one fixed job. That job is one of four: read the wall clock up to three times and print
 * which way it seemed to move, return a fresh current Date, throw a RuntimeException that wraps a
 * checked Exception, or count a local up to ten. Many static methods ignore their args array and
 * print "Hello". Methods need no call order, and since XOR is order-independent, checksum reflects
 * only how often each mask was applied, counted modulo two.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeRecorder {
    /**
     * Starts at 0, and each method flips the bits of its mask: 0 ^ 0x47 = 0x47 after
     * checkClockRate, and back to 0 if it runs again. verifyClockSteps and compareClockTicks both
     * use 0x62, and currentDate and abortWithError both use 0x08, so such pairs undo each other.
     */
    private int checksum;

    void checkClockRate() {
        checksum ^= 0x47;
        // t0 is taken once, but each condition below calls currentTimeMillis again, so the branch
        // depends on two separate reads. With t0 = 500, reads of 500 then 500 print the
        // stood-still message, while 500 then 501 print the forward message.
        long t0 = System.currentTimeMillis();
        // A later read below t0 can only happen if the system clock is set back between calls,
        // because currentTimeMillis tracks wall-clock time rather than a monotonic source.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockSteps() {
        checksum ^= 0x62;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and unrelated to checksum: args is never read, and the output is always the single
     * line "Hello". The other static print methods in this class behave the same way.
     */
    public static void printHello(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    void raiseCause() {
        // The mask is applied before the throw, so a failed call still changes checksum.
        checksum ^= 0x4d;
        try {
            // Throwing and catching inside one try turns the checked Exception into an unchecked
            // one, so the signature needs no throws clause. The method never returns normally, and
            // the caller sees a RuntimeException caused by an Exception with message "Failed".
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    public static void printWelcome(String[] args) {
        String msg = "Hello";
        System.out.println(msg);
    }

    void checkClockSkew() {
        checksum ^= 0x4f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        checksum ^= 0x08;
        // A new Date is built per call, so callers own distinct objects, each holding the time at
        // its construction.
        Date rc = new Date();
        return rc;
    }

    void checkClockOrder() {
        checksum ^= 0x05;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        String salute = "Hello";
        System.out.println(salute);
    }

    void checkClockRange() {
        checksum ^= 0x16;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printCheers(String[] args) {
        String cheer = "Hello";
        System.out.println(cheer);
    }

    public static void printSalute(String[] args) {
        String salute = "Hello";
        System.out.println(salute);
    }

    public static void printHowdy(String[] args) {
        String howdy = "Hello";
        System.out.println(howdy);
    }

    public static void printHey(String[] args) {
        String hey = "Hello";
        System.out.println(hey);
    }

    void throwCrash() {
        checksum ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    public static void printHiThere(String[] args) {
        String hi = "Hello";
        System.out.println(hi);
    }

    void raiseException() {
        checksum ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    public static void printYo(String[] args) {
        String yo = "Hello";
        System.out.println(yo);
    }

    void failOperation() {
        checksum ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    void abortWithError() {
        // Shares mask 0x08 with currentDate, so calling both leaves checksum unchanged even though
        // this call throws.
        checksum ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    void crashWithCause() {
        checksum ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    public static void printGoodDay(String[] args) {
        String day = "Hello";
        System.out.println(day);
    }

    void checkTimeSteady() {
        checksum ^= 0x0b;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeMonotonic() {
        checksum ^= 0x1a;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSeeYou(String[] args) {
        String bye = "Hello";
        System.out.println(bye);
    }

    void verifyClockTicks() {
        checksum ^= 0x22;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFault() {
        checksum ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    void raiseFault() {
        checksum ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    public static void printAloha(String[] args) {
        String aloha = "Hello";
        System.out.println(aloha);
    }

    public static void printNamaste(String[] args) {
        String namaste = "Hello";
        System.out.println(namaste);
    }

    void throwAbort() {
        checksum ^= 0x0a;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    void compareClockTicks() {
        checksum ^= 0x62;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void busyWait() {
        checksum ^= 0x52;
        // The loop counter is local and thrown away; ten passes bring i from 0 to 10, and the XOR
        // is the method's only effect on the object.
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idleWait() {
        checksum ^= 0x33;
        int i = 0;
        // The do-while checks after its body, so it would run once even from a start at or above
        // 10; starting at 0, it makes ten passes like the while form.
        do {
            i++;
        } while (i < 10);
    }

    void spinLoop() {
        checksum ^= 0x37;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void delayLoop() {
        checksum ^= 0x23;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void stallLoop() {
        checksum ^= 0x45;
        int count = 0;
        do {
            count++;
        } while (count < 10);
    }

    void holdLoop() {
        checksum ^= 0x2a;
        int k = 0;
        while (k < 10) {
            k++;
        }
    }

    void waitLoop() {
        checksum ^= 0x5f;
        int converge = 0;
        do {
            converge++;
        } while (converge < 10);
    }

    void pollLoop() {
        // Mask 0x12 appears in no other method of this class, so successive pollLoop calls toggle
        // the same bits back and forth.
        checksum ^= 0x12;
        int look = 0;
        while (look < 10) {
            look++;
        }
    }
}
