/*
 * Instance methods XOR a method-specific constant into the private field state, then throw a
 * RuntimeException wrapping a checked one, print a verdict from repeated currentTimeMillis reads,
 * return a fresh Date, or spin an empty ten-iteration loop. The static sayHello methods ignore
 * their argument and print Hello without touching state. XOR is order-independent, so callers need
 * no sequence.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class DateChecker {
    /**
     * Starts at 0, and all constants are under 128, so the value never leaves 0 to 127. Any method
     * applied twice restores the prior value.
     */
    private int state;

void failAndWrapFirst() {
// Starting from 0, failAndWrapFirst (93) then timestampFirst (52) leave state at 105.
// failAndWrapFirst still throws after its XOR. compareClockFirst and compareClockSecond each read
// the clock into t1, then read it again per test, so the printed line reflects separate reads.
state ^= 93; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } public static void sayHelloFirst(String args[]) { System.out.println("Hello"); } public static void sayHelloSecond(String args[]) { System.out.println("Hello"); } Date timestampFirst() { state ^= 52; return new Date(); } Date timestampSecond() { state ^= 26; return new Date(); } Date timestampThird() { state ^= 98; return new Date(); } void compareClockFirst() { state ^= 41; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } } Date timestampFourth() { state ^= 57; return new Date(); } void compareClockSecond() { state ^= 12; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } } void failAndWrapSecond() {
state ^= 44; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } public static void sayHelloThird(String args[]) { System.out.println("Hello"); } void failAndWrapThird() {
state ^= 29; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } Date timestampFifth() { state ^= 89; return new Date(); } void compareClockThird() { state ^= 3; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } } public static void sayHelloFourth(String args[]) { System.out.println("Hello"); } Date timestampSixth() { state ^= 12; return new Date(); } Date timestampSeventh() { state ^= 75; return new Date(); } void failAndWrapFourth() {
// compareClockFourth (26) cancels timestampSecond (26), and failAndWrapFourth uses 55 before
// throwing its wrapped exception.
state ^= 55; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } void compareClockFourth() { state ^= 26; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } } Date timestampEighth() { state ^= 36; return new Date(); } Date timestampNinth() { state ^= 38; return new Date(); } void compareClockFifth() { state ^= 70; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } } void failAndWrapFifth() {
state ^= 52; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } public static void sayHelloFifth(String args[]) { System.out.println("Hello"); } void failAndWrapSixth() {
state ^= 82; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } void failAndWrapSeventh() {
// failAndWrapSeventh and idleFirst share 50, so one call of each leaves state unchanged.
// compareClockSixth follows the same three-branch clock test as the others.
state ^= 50; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } public static void sayHelloSixth(String args[]) { System.out.println("Hello"); } Date timestampTenth() { state ^= 85; return new Date(); } void compareClockSixth() { state ^= 31; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } } void idleFirst() { state ^= 50;
for (int i = 0; i < 10; i++) { } } void idleSecond() { state ^= 47;
for (int i = 0; i < 10; i++) { } } void idleThird() { state ^= 14;
for (int i = 0; i < 10; i++) { } } void idleFourth() { state ^= 68;
for (int i = 0; i < 10; i++) { } } void idleFifth() { state ^= 66;
for (int i = 0; i < 10; i++) { } } void idleSixth() { state ^= 8;
for (int i = 0; i < 10; i++) { } } void idleSeventh() { state ^= 62;
for (int i = 0; i < 10; i++) { } } void idleEighth() { state ^= 86;
for (int i = 0; i < 10; i++) { } } void idleNinth() { state ^= 21;
for (int i = 0; i < 10; i++) { } } void idleTenth() { state ^= 32;
// idleEleventh's constant 82 equals failAndWrapSixth's, so they cancel as well.
for (int i = 0; i < 10; i++) { } } void idleEleventh() { state ^= 82;
for (int i = 0; i < 10; i++) { } } }
