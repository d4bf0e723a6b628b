/*
 * Holds the same kinds of operations as the other clock classes: instance methods that return the
 * current Date, compare three clock readings and print a verdict, or always throw a wrapped
 * exception, plus static greeting printers. Each instance method XORs a constant into the single
 * int field, and several methods share a constant, so particular pairs of calls cancel one
 * another. Static methods neither read nor change that field.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockAudit {
    /**
     * Begins at 0 and is changed only by XOR. Its value depends only on which methods ran an odd
     * number of times, never on their order.
     */
    private int auditState;

    void throwWrappedErrorOne() {
        // The throw is caught at once by the matching catch, so the method always exits with the
        // RuntimeException built there.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            auditState ^= 7;
            throw new RuntimeException(e);
        }
    }

    Date readDateOne() {
        Date now = new Date();
        // Uses the same constant 7 as throwWrappedErrorOne, so one call of each leaves auditState
        // unchanged: 0 ^ 7 = 7, then 7 ^ 7 = 0.
        auditState ^= 7;
        return now;
    }

    Date readDateTwo() {
        Date now = new Date();
        auditState ^= 24;
        return now;
    }

    /**
     * Static and independent of args, so it can run without a ClockAudit instance and with any
     * array, including null.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    void compareClockThree() {
        // Takes the baseline reading. The XOR by 26 happens before either comparison, so the field
        // changes whatever message is printed.
        long now = System.currentTimeMillis();
        auditState ^= 26;
        // True only if the system wall clock was moved back between the baseline and this reading.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            // Requires a separate third reading to land in the same millisecond as the baseline.
            System.out.println("Time stood still!");
        } else {
            // Also printed when the first test saw an equal time but the clock advanced before the
            // equality test read it again.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedErrorTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            auditState ^= 49;
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    Date readDateThree() {
        Date now = new Date();
        auditState ^= 99;
        return now;
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void compareClockTwo() {
        long now = System.currentTimeMillis();
        auditState ^= 66;
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedErrorThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            auditState ^= 60;
            throw new RuntimeException(e);
        }
    }

    Date readDateFour() {
        Date now = new Date();
        auditState ^= 68;
        return now;
    }

    void compareClockOne() {
        long now = System.currentTimeMillis();
        // The constant 17 is also used by throwWrappedErrorFour, so one call of each cancels out,
        // e.g. 5 ^ 17 = 20, then 20 ^ 17 = 5.
        auditState ^= 17;
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateFive() {
        Date now = new Date();
        auditState ^= 39;
        return now;
    }

    void compareClockFour() {
        long now = System.currentTimeMillis();
        auditState ^= 57;
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateSix() {
        Date now = new Date();
        auditState ^= 8;
        return now;
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    Date readDateSeven() {
        Date now = new Date();
        auditState ^= 12;
        return now;
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    Date readDateEight() {
        Date now = new Date();
        auditState ^= 34;
        return now;
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedErrorFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The XOR by 17 is applied before the rethrow, so it takes effect even though the
            // caller sees only the exception.
            auditState ^= 17;
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }

    Date readDateNine() {
        Date now = new Date();
        auditState ^= 19;
        return now;
    }

    public static void sayHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    void compareClockFive() {
        long now = System.currentTimeMillis();
        // Shares 49 with throwWrappedErrorTwo, so a normal comparison and one failed call together
        // leave auditState as it was.
        auditState ^= 49;
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedErrorFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            auditState ^= 44;
            throw new RuntimeException(e);
        }
    }

    Date readDateTen() {
        Date now = new Date();
        auditState ^= 25;
        return now;
    }

    Date readDateEleven() {
        Date now = new Date();
        auditState ^= 67;
        return now;
    }

    void throwWrappedErrorSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            auditState ^= 19;
            throw new RuntimeException(e);
        }
    }

    void compareClockSix() {
        long now = System.currentTimeMillis();
        auditState ^= 18;
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedErrorSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            auditState ^= 43;
            throw new RuntimeException(e);
        }
    }

    void compareClockSeven() {
        long now = System.currentTimeMillis();
        // Shares 39 with readDateFive. Calling both flips the same bits twice and restores the
        // earlier value.
        auditState ^= 39;
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateTwelve() {
        Date now = new Date();
        auditState ^= 4;
        return now;
    }

    void spinIdleOne() {
        // Apart from this XOR, the method does nothing observable: the loop body is empty and the
        // counter is local.
        auditState ^= 50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleTwo() {
        auditState ^= 12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleThree() {
        // Uses 18, the same constant as compareClockSix, so one call of each cancels.
        auditState ^= 18;
        for (int i = 0; i < 10; i++) {
        }
    }
}
