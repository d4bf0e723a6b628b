/*
 * A plain class with no Android dependence that holds one private int, flags. Each instance method
 * XORs its own constant into flags and then does one small job: return a new Date of the current
 * time, print which way the clock moved between reads, throw a RuntimeException wrapping an
 * Exception with message Failed, or run an empty ten-pass loop. XOR is its own inverse and ignores
 * order, so after any series of calls flags equals the XOR of the constants of the methods called
 * an odd number of times. The static methods print Hello and touch no instance state.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class TaskHelper {
/**
 * Starts at 0 for each new TaskHelper, and instances never share it. Example: getTodayStamp (18)
 * then getLocalDate (26) gives 10010 XOR 11010 = 01000, which is 8.
 */
private int flags;

/**
 * Always throws. The checked Exception is wrapped at once in a RuntimeException, so no throws
 * clause is needed and the cause's message is Failed. The XOR of 47 stays applied even though the
 * call fails; failOnClose uses the same 47 and would undo it.
 */
void throwOnInit() {    flags ^= 47;   try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }}

/**
 * A new Date holding the current time on every call; the result reflects the clock at the moment
 * of the call.
 */
Date getTodayStamp() {    flags ^= 18;   return new Date(); }

/**
 * Ignores args, which may be null, and only prints Hello; sayGreeting, sayYo and sayCheers behave
 * the same.
 */
public static void sayHi(String[] args) {
    System.out.println("Hello");
}

Date getLocalDate() {    flags ^= 26;   return new Date(); }

/**
 * Each test makes its own clock read. Example: reads of 1000, 1000 and 1001 fail the less-than
 * test, then fail the equality test, so the forward message prints. The still message needs three
 * equal reads. The travelling message needs the wall clock set back between the first two reads.
 */
void checkTickOrder() {    flags ^= 76;   long savedMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < savedMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == savedMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void failOnSave() {    flags ^= 45;   try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }}

void failOnLoad() {    flags ^= 31;   try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }}

Date getBootDate() {    flags ^= 95;   return new Date(); }

/**
 * Same three-read comparison as checkTickOrder; only the constant, 2, differs.
 */
void checkClockSkew() {    flags ^= 2;   long savedMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < savedMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == savedMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void failOnMerge() {    flags ^= 58;   try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }}

void failOnParse() {    flags ^= 15;   try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }}

void failOnWrite() {    flags ^= 48;   try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }}

void checkTimeDirection() {    flags ^= 27;   long savedMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < savedMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == savedMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

/**
 * Same result as getLocalDate; only the XOR constant, 81, differs.
 */
Date getLocalDateAlt() {    flags ^= 81;   return new Date(); }

public static void sayGreeting(String[] args) {
    System.out.println("Hello");
}

void failOnRead() {    flags ^= 10;   try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }}

public static void sayYo(String[] args) {
    System.out.println("Hello");
}

/**
 * Uses 72, the same constant as idleTick, so one call of each cancels out in flags.
 */
void checkClockStep() {    flags ^= 72;   long savedMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < savedMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == savedMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

/**
 * Nothing is stored between calls: each call builds a new Date from the current clock.
 */
Date getCachedDate() {    flags ^= 27;   return new Date(); }

public static void sayCheers(String[] args) {
    System.out.println("Hello");
}

void failOnFlush() {    flags ^= 51;   try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }}

void compareClockSteps() {    flags ^= 20;   long savedMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < savedMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == savedMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void failOnClose() {    flags ^= 47;   try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }}

void checkClockPhase() {    flags ^= 51;   long savedMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < savedMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == savedMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

/**
 * Throws like the other fail methods; the XOR of 92 is the only change it leaves behind.
 */
void failOnOpen() {    flags ^= 92;   try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }}

void failOnSeek() {    flags ^= 32;   try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }}

void failOnCopy() {    flags ^= 28;   try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }}

Date getPlainDate() {    flags ^= 6;   return new Date(); }

void failOnDecode() {    flags ^= 50;   try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }}

Date getSystemDate() {    flags ^= 63;   return new Date(); }

void failOnEncode() {    flags ^= 98;   try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }}

/**
 * Returns the current time at each call, so successive results move with the clock.
 */
Date getFixedDate() {    flags ^= 48;   return new Date(); }

/**
 * The loop body is empty; the XOR of 72 is the only lasting effect of the ten passes.
 */
void idleTick() {    flags ^= 72;   for (int i = 0; i < 10; i++) {  } }

void idleTock() {    flags ^= 5;   for (int i = 0; i < 10; i++) {  } }

void idleSigh() {    flags ^= 89;   for (int i = 0; i < 10; i++) {  } }

void idleBuzz() {    flags ^= 41;   for (int i = 0; i < 10; i++) {  } }

void idleChime() {    flags ^= 94;   for (int i = 0; i < 10; i++) {  } }

/**
 * 51 is also used by failOnFlush and checkClockPhase, so any two of these three calls cancel out
 * in flags.
 */
void idleNap() {    flags ^= 51;   for (int i = 0; i < 10; i++) {  } }

void idleDoze() {    flags ^= 64;   for (int i = 0; i < 10; i++) {  } }

void idleHush() {    flags ^= 40;   for (int i = 0; i < 10; i++) {  } }

}
