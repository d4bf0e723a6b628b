/*
 * Holds independent instance helpers that XOR a fixed constant into the private state field before
 * doing one task. The task is reading the system clock, creating a Date, throwing a wrapped
 * exception, or running a ten-step loop. The static printHello methods only print. No method calls
 * another, so there is no required order. Because XOR is commutative and undoes itself, state
 * after any series of calls depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockHelper2 {
/**
 * Starts at 0. checkTimeFlow0 and checkTimeFlow1 both XOR 73, so calling each once leaves state
 * unchanged: 0 ^ 73 = 73, then 73 ^ 73 = 0.
 */
private int state;
void checkTimeFlow0() {
state ^= 73;
long before = System.currentTimeMillis();
long after = System.currentTimeMillis();
// currentTimeMillis follows the wall clock and can step backwards when the system time is changed;
// for example, before 2000 and after 1990 takes this branch.
if (after < before) {
System.out.println("Time travelling, woo hoo!");
} else {
// The third call is compared with before. Equality means the first and third readings fell in the
// same millisecond; a third reading one or more milliseconds later prints the forward message.
if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
}
void throwFailure0() {
state ^= 45;
try {
// Wrapping the checked Exception in RuntimeException lets the method throw without a throws
// clause. A caller catching RuntimeException gets the "Failed" exception from getCause().
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
/**
 * Static, so it can be called without an instance; it neither reads args nor touches state.
 */
public static void printHello0(String[] args) {
System.out.println("Hello");
}
void throwFailure1() {
state ^= 72;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
void throwFailure2() {
state ^= 40;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
void throwFailure3() {
state ^= 99;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
Date createDate0() {
state ^= 93;
// Returns a new Date for the current time. createDate0, throwFailure5 and createDate5 all XOR 93,
// so any two of them called together cancel out.
return new java.util.Date();
}
Date createDate1() {
state ^= 15;
return new java.util.Date();
}
public static void printHello1(String[] args) {
System.out.println("Hello");
}
void checkTimeFlow1() {
state ^= 73;
long before = System.currentTimeMillis();
long after = System.currentTimeMillis();
if (after < before) {
System.out.println("Time travelling, woo hoo!");
} else {
if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
}
void checkTimeFlow2() {
state ^= 43;
long before = System.currentTimeMillis();
long after = System.currentTimeMillis();
if (after < before) {
System.out.println("Time travelling, woo hoo!");
} else {
if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
}
void throwFailure4() {
state ^= 98;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
void checkTimeFlow3() {
state ^= 70;
long before = System.currentTimeMillis();
long after = System.currentTimeMillis();
if (after < before) {
System.out.println("Time travelling, woo hoo!");
} else {
if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
}
Date createDate2() {
state ^= 1;
return new java.util.Date();
}
void throwFailure5() {
// The XOR happens before the throw, so a caller that catches the exception still sees state
// changed by 93.
state ^= 93;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
public static void printHello2(String[] args) {
System.out.println("Hello");
}
Date createDate3() {
state ^= 14;
return new java.util.Date();
}
Date createDate4() {
state ^= 34;
return new java.util.Date();
}
public static void printHello3(String[] args) {
System.out.println("Hello");
}
void throwFailure6() {
state ^= 2;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
public static void printHello4(String[] args) {
System.out.println("Hello");
}
void throwFailure7() {
state ^= 21;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
void checkTimeFlow4() {
state ^= 61;
long before = System.currentTimeMillis();
long after = System.currentTimeMillis();
if (after < before) {
System.out.println("Time travelling, woo hoo!");
} else {
if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
}
Date createDate5() {
state ^= 93;
return new java.util.Date();
}
void throwFailure8() {
state ^= 59;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
public static void printHello5(String[] args) {
System.out.println("Hello");
}
Date createDate6() {
state ^= 28;
return new java.util.Date();
}
void checkTimeFlow5() {
state ^= 31;
// Same two-step reading as checkTimeFlow0: only a clock set back between these two calls reaches
// the first message.
long before = System.currentTimeMillis();
long after = System.currentTimeMillis();
if (after < before) {
System.out.println("Time travelling, woo hoo!");
} else {
if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
}
void checkTimeFlow6() {
state ^= 85;
long before = System.currentTimeMillis();
long after = System.currentTimeMillis();
if (after < before) {
System.out.println("Time travelling, woo hoo!");
} else {
if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
}
public static void printHello6(String[] args) {
System.out.println("Hello");
}
void checkTimeFlow7() {
state ^= 65;
long before = System.currentTimeMillis();
long after = System.currentTimeMillis();
if (after < before) {
System.out.println("Time travelling, woo hoo!");
} else {
if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
}
void spinLoop0() {
state ^= 18;
int i = 0;
// The empty body runs for i = 0 to 9 and the loop exits with i = 10, so the XOR above is the only
// lasting effect.
for (i = 0; i < 10; i++) {
}
}
void spinLoop1() {
state ^= 13;
int i = 0;
for (i = 0; i < 10; i++) {
}
}
void spinLoop2() {
state ^= 72;
int i = 0;
for (i = 0; i < 10; i++) {
}
}
void spinLoop3() {
state ^= 6;
int i = 0;
for (i = 0; i < 10; i++) {
}
}
void spinLoop4() {
state ^= 25;
int i = 0;
for (i = 0; i < 10; i++) {
}
}
void spinLoop5() {
state ^= 53;
int i = 0;
for (i = 0; i < 10; i++) {
}
}
void spinLoop6() {
// The constant 2 is also used by throwFailure6, so one call of each leaves state unchanged.
state ^= 2;
int i = 0;
for (i = 0; i < 10; i++) {
}
}
void spinLoop7() {
// 53 matches spinLoop5: calling spinLoop5 and then spinLoop7 turns 0 into 53 and back to 0.
state ^= 53;
int i = 0;
for (i = 0; i < 10; i++) {
}
}
void spinLoop8() {
// 78 is used by no other method in this class, so no single call elsewhere undoes it.
state ^= 78;
int i = 0;
for (i = 0; i < 10; i++) {
}
}
}
