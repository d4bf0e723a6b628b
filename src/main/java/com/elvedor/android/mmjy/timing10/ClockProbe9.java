/*
 * A plain class that holds one private int, flags. Each instance method XORs its own constant into
 * flags before doing one small job: compare repeated reads of the wall clock and print the
 * outcome, return a new Date of the current time, throw a RuntimeException wrapping an Exception
 * with message Failed, or run an empty ten-pass loop. The many static greeting methods ignore
 * their args and print Hello. Because every change to flags is an XOR, any call can be undone by
 * another call with the same constant, and call order never affects the final value.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockProbe9 {
/**
 * Starts at 0 per instance. Example: getAnchorDate (100) then getRollingDate (25) gives 1100100
 * XOR 0011001 = 1111101, which is 125.
 */
private int flags;

/**
 * Despite its name, this runs the clock comparison rather than a loop. Each test makes a fresh
 * read, so reads of 1000, 1000 and 1001 print the forward message. The still message needs three
 * equal reads. The travelling message appears only if the wall clock is set back between the first
 * two reads.
 */
void idleSwing() {    flags ^= 38;   long savedMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < savedMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == savedMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

/**
 * Always throws; the checked Exception is caught and rethrown inside a RuntimeException whose
 * cause has message Failed, after flags has taken the XOR of 9.
 */
void failOnStartup() {    flags ^= 9;   try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }}

/**
 * Static and stateless: args is never read, so null is accepted, and the output is always Hello
 * whatever the method's name suggests.
 */
public static void sayAloha(String[] args) {
    System.out.println("Hello");
}

void checkTickSpan() {    flags ^= 43;   long savedMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < savedMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == savedMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

public static void sayBonjour(String[] args) {
    System.out.println("Hello");
}

/**
 * A new Date of the current time on every call; no value is kept, so there is no fixed anchor
 * between calls.
 */
Date getAnchorDate() {    flags ^= 100;   return new Date(); }

Date getRollingDate() {    flags ^= 25;   return new Date(); }

void checkTimeStep() {    flags ^= 77;   long savedMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < savedMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == savedMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void checkTimeOrder() {    flags ^= 49;   long savedMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < savedMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == savedMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

/**
 * Same as the other Date getters; only the constant, 88, differs.
 */
Date getSourceDate() {    flags ^= 88;   return new Date(); }

void checkTimeSync() {    flags ^= 98;   long savedMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < savedMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == savedMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

Date getRelativeDate() {    flags ^= 69;   return new Date(); }

/**
 * Uses 72 before throwing, so flags changes even though the caller gets a RuntimeException.
 */
void failOnBind() {    flags ^= 72;   try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }}

void checkTimeLag() {    flags ^= 71;   long savedMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < savedMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == savedMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void checkTimeLead() {    flags ^= 59;   long savedMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < savedMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == savedMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

public static void sayHola(String[] args) {
    System.out.println("Hello");
}

void checkTickGap() {    flags ^= 90;   long savedMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < savedMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == savedMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

public static void sayHelloThere(String[] args) {
    System.out.println("Hello");
}

void failOnDispatch() {    flags ^= 3;   try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }}

public static void sayNamaste(String[] args) {
    System.out.println("Hello");
}

/**
 * Uses 38, the same constant as idleSwing, so one call of each leaves flags unchanged.
 */
void checkTimeRate() {    flags ^= 38;   long savedMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < savedMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == savedMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

public static void sayHallo(String[] args) {
    System.out.println("Hello");
}

/**
 * Returns the current local time; no difference or drift is computed.
 */
Date getDriftDate() {    flags ^= 40;   return new Date(); }

void failOnRelease() {    flags ^= 41;   try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }}

/**
 * Same static Hello print as the other greeting methods; it has no tie to TaskHelper.sayYo beyond
 * the shared name.
 */
public static void sayYo(String[] args) {
    System.out.println("Hello");
}

public static void sayHey(String[] args) {
    System.out.println("Hello");
}

Date getRecordDate() {    flags ^= 80;   return new Date(); }

void failOnPoll() {    flags ^= 60;   try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }}

void failOnPush() {    flags ^= 53;   try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }}

void failOnPull() {    flags ^= 59;   try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }}

void failOnRoute() {    flags ^= 45;   try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }}

/**
 * Reads only the local clock through new Date; nothing is fetched from elsewhere.
 */
Date getRemoteDate() {    flags ^= 54;   return new Date(); }

void checkTimeBias() {    flags ^= 65;   long savedMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < savedMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == savedMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

/**
 * Like getRemoteDate, this is local clock time; only the constant, 86, differs.
 */
Date getNetworkDate() {    flags ^= 86;   return new Date(); }

/**
 * Always throws; its 90 matches checkTickGap, so one call of each cancels out in flags.
 */
void failOnCommit() {    flags ^= 90;   try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }}

/**
 * The loop body is empty; the XOR of 79 is the only lasting effect.
 */
void idleSwayLoop() {    flags ^= 79;   for (int i = 0; i < 10; i++) {  } }

/**
 * 63 is also used by idleSway's neighbours in the other classes, but each class has its own flags,
 * so they never interact.
 */
void idleSway() {    flags ^= 63;   for (int i = 0; i < 10; i++) {  } }

void idleRock() {    flags ^= 9;   for (int i = 0; i < 10; i++) {  } }

void idleRoll() {    flags ^= 37;   for (int i = 0; i < 10; i++) {  } }

/**
 * Like the other idle methods, ten empty passes; the result is only flags XOR 73.
 */
void idleLull() {    flags ^= 73;   for (int i = 0; i < 10; i++) {  } }

}
