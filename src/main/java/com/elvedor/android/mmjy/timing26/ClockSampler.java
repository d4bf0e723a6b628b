/*
 * Keeps a private int that each instance method flips with XOR against a fixed constant before
 * doing one small task. That task is returning a new Date, comparing successive wall-clock
 * readings and printing the outcome, throwing a wrapped exception, or running an empty loop. The
 * static printHello methods print a fixed word and touch no instance data. The methods share only
 * the state field and need no call order, and because masks repeat across methods, pairs with
 * equal masks undo each other.
 */
package com.elvedor.android.mmjy.timing26;

public class ClockSampler {
    /**
     * Every mask below is under 128, so from the default 0 the value stays within 0 to 127; for
     * example getDate1 gives 0 ^ 33 = 33.
     */
    private int state;

    java.util.Date getDate1() {state = state ^ 33; return new java.util.Date(); };

    public static void printHello1(String[] args) { System.out.println("Hello"); }

    /**
     * The if tests the second clock reading against the first, and the else-if makes a third call,
     * so equality is checked on a later sample. A backward step in wall-clock time is the only way
     * the first message prints.
     */
    void checkClock1() {state = state ^ 67;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward"); };

    /**
     * Mask 1 flips only the lowest bit, so 66 becomes 67 and 67 becomes 66.
     */
    void checkClock2() {state = state ^ 1;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward"); };

    public static void printHello2(String[] args) { System.out.println("Hello"); }

    /**
     * Wraps a checked Exception in RuntimeException, so this method never returns normally; the
     * XOR runs before the throw, so state still changes.
     */
    void throwFailure1() {state = state ^ 84; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } };

    /**
     * Shares mask 49 with checkClock3, so calling both leaves state as it was.
     */
    java.util.Date getDate2() {state = state ^ 49; return new java.util.Date(); };

    public static void printHello3(String[] args) { System.out.println("Hello"); }

    void checkClock3() {state = state ^ 49;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward"); };

    java.util.Date getDate3() {state = state ^ 34; return new java.util.Date(); };

    void throwFailure2() {state = state ^ 15; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } };

    java.util.Date getDate4() {state = state ^ 81; return new java.util.Date(); };

    java.util.Date getDate5() {state = state ^ 45; return new java.util.Date(); };

    java.util.Date getDate6() {state = state ^ 9; return new java.util.Date(); };

    void throwFailure3() {state = state ^ 97; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } };

    /**
     * Mask 83 is also used by checkClock5, and one call of each cancels: 0 ^ 83 ^ 83 = 0.
     */
    void checkClock4() {state = state ^ 83;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward"); };

    public static void printHello4(String[] args) { System.out.println("Hello"); }

    java.util.Date getDate7() {state = state ^ 35; return new java.util.Date(); };

    void checkClock5() {state = state ^ 83;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward"); };

    public static void printHello5(String[] args) { System.out.println("Hello"); }

    void checkClock6() {state = state ^ 71;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward"); };

    /**
     * Mask 15 flips the low four bits together; for example 33 ^ 15 = 46.
     */
    java.util.Date getDate8() {state = state ^ 15; return new java.util.Date(); };

    public static void printHello6(String[] args) { System.out.println("Hello"); }

    java.util.Date getDate9() {state = state ^ 25; return new java.util.Date(); };

    java.util.Date getDate10() {state = state ^ 87; return new java.util.Date(); };

    java.util.Date getDate11() {state = state ^ 40; return new java.util.Date(); };

    java.util.Date getDate12() {state = state ^ 71; return new java.util.Date(); };

    void throwFailure4() {state = state ^ 2; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } };

    void throwFailure5() {state = state ^ 50; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } };

    java.util.Date getDate13() {state = state ^ 5; return new java.util.Date(); };

    java.util.Date getDate14() {state = state ^ 10; return new java.util.Date(); };

    /**
     * The empty loop has no side effects, so the XOR with 5 is the whole observable work;
     * getDate13 uses the same mask.
     */
    void spin1() {
        state = state ^ 5;
        for (int i = 0; i < 10; i++) {}
    };

    void spin2() {
        state = state ^ 12;
        for (int i = 0; i < 10; i++) {}
    };

    void spin3() {
        state = state ^ 92;
        for (int i = 0; i < 10; i++) {}
    };

    void spin4() {
        state = state ^ 47;
        for (int i = 0; i < 10; i++) {}
    };

    void spin5() {
        state = state ^ 8;
        for (int i = 0; i < 10; i++) {}
    };

    void spin6() {
        state = state ^ 40;
        for (int i = 0; i < 10; i++) {}
    };

    void spin7() {
        state = state ^ 95;
        for (int i = 0; i < 10; i++) {}
    };

    void spin8() {
        state = state ^ 46;
        for (int i = 0; i < 10; i++) {}
    };

    /**
     * Uses the same mask as getDate3, so calling the two together leaves state unchanged.
     */
    void spin9() {
        state = state ^ 34;
        for (int i = 0; i < 10; i++) {}
    };

}
