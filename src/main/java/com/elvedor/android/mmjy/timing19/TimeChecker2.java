/*
 * Each instance method XORs a per-method constant into the shared int state, then does one small
 * clock or exception action. The failAndWrap methods always end by throwing, the compareClock
 * methods print one of three lines from repeated wall-clock reads, the timestamp methods return a
 * new Date, and the idle methods only spin an empty ten-step loop. The static sayHello methods
 * print Hello and never touch state. No call order is needed: XOR commutes, so the final state
 * depends only on how many times each constant was applied.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class TimeChecker2 {
    /**
     * Starts at 0, and every constant XORed in is below 128, so the value always stays within 0 to
     * 127. Applying the same constant twice cancels it: failAndWrapFirst (31) and then
     * compareClockFirst (97) give 126, and calling compareClockFirst again brings it back to 31.
     */
    private int state;

/**
 * The XOR runs before the throw, so state changes even though every call fails. The checked
 * Exception is caught at once and rethrown wrapped, so callers see an unchecked RuntimeException
 * whose getCause() is the inner exception with message "Failed".
 */
void failAndWrapFirst() {
// compareClockFirst keeps t1 and reads the clock again for each test, so the two tests can see
// different times. With t1=1000, a second read of 1000 skips the first branch, and a third read of
// 1001 then prints the "moving forward" line. currentTimeMillis follows the wall clock, so a
// system time change can make the first branch print. Each timestamp method returns a fresh Date
// holding the current time in milliseconds.
state ^= 31; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } public static void sayHelloFirst(String args[]) { System.out.println("Hello"); } void compareClockFirst() { state ^= 97; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } } Date timestampFirst() { state ^= 43; return new Date(); } Date timestampSecond() { state ^= 8; return new Date(); } void compareClockSecond() { state ^= 19; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } } public static void sayHelloSecond(String args[]) { System.out.println("Hello"); } Date timestampThird() { state ^= 38; return new Date(); } void failAndWrapSecond() {
// compareClockThird and compareClockFourth repeat the same three-way clock test, each differing
// only in its XOR constant (60, 65). failAndWrapSecond XORs 25 before its unconditional throw.
state ^= 25; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } void compareClockThird() { state ^= 60; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } } void compareClockFourth() { state ^= 65; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } } public static void sayHelloThird(String args[]) { System.out.println("Hello"); } Date timestampFourth() { state ^= 74; return new Date(); } void failAndWrapThird() {
state ^= 55; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } void compareClockFifth() { state ^= 83; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } } public static void sayHelloFourth(String args[]) { System.out.println("Hello"); } Date timestampFifth() { state ^= 29; return new Date(); } void failAndWrapFourth() {
// timestampSixth uses 31, the same constant as failAndWrapFirst, so one call of each leaves state
// where it was.
state ^= 67; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } public static void sayHelloFifth(String args[]) { System.out.println("Hello"); } Date timestampSixth() { state ^= 31; return new Date(); } void failAndWrapFifth() {
state ^= 58; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } void compareClockSixth() { state ^= 39; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } } Date timestampSeventh() { state ^= 63; return new Date(); } public static void sayHelloSixth(String args[]) { System.out.println("Hello"); } public static void sayHelloSeventh(String args[]) { System.out.println("Hello"); } void compareClockSeventh() { state ^= 27; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } } void failAndWrapSixth() {
state ^= 14; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } void compareClockEighth() { state ^= 100; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } } void compareClockNinth() { state ^= 4; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } } void failAndWrapSeventh() {
state ^= 81; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } void failAndWrapEighth() {
state ^= 49; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } void compareClockTenth() { state ^= 84; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } } void compareClockEleventh() { state ^= 70; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } } void failAndWrapNinth() {
state ^= 82; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } void failAndWrapTenth() {
// idleFirst's constant 74 equals timestampFourth's, so those two also cancel each other. The loop
// after it has an empty body, and i is scoped to the loop.
state ^= 42; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } void idleFirst() { state ^= 74;
// idleSecond (38) cancels timestampThird (38). Like the other idle methods, its only lasting
// effect is the XOR.
for (int i = 0; i < 10; i++) { } } void idleSecond() { state ^= 38;
for (int i = 0; i < 10; i++) { } } void idleThird() { state ^= 77;
for (int i = 0; i < 10; i++) { } } void idleFourth() { state ^= 62;
for (int i = 0; i < 10; i++) { } } void idleFifth() { state ^= 27;
for (int i = 0; i < 10; i++) { } } }
