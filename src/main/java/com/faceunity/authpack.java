package com.faceunity;

import java.security.MessageDigest;

public class authpack {

    public static int ExpectedSha1Prefix(byte[] array) {
        int i = 0;
        try {
            byte[] sha1_sum = MessageDigest.getInstance("SHA1").digest(array);
            i = (((sha1_sum[0] & 255) << 24) + ((sha1_sum[1] & 255) << 16)) + ((sha1_sum[2] & 255) << 8);
            return i + ((sha1_sum[3] & 255) << 0);
        } catch (Exception e) {
            return i;
        }
    }

    // Rebuilds the data byte by byte: each position takes the first value in its range
    // for which the first four SHA-1 bytes of the whole buffer match the expected value.
    public static byte[] buildKey() {
        byte result[] = new byte[1158];
        for (int i0 = 56; i0 < 79; i0++) {
            result[0] = (byte)i0;
            if (ExpectedSha1Prefix(result) == 1207981290) {
                break;
            }
        }
        // 10 tries, 114 to 123; no match leaves 123.
        for (int i1 = 114; i1 < 124; i1++) {
            result[1] = (byte)i1;
            if (ExpectedSha1Prefix(result) == -903715794) {
                break;
            }
        }
        // 14 tries, -121 to -108; no match leaves -108.
        for (int i2 = -121; i2 < -107; i2++) {
            result[2] = (byte)i2;
            if (ExpectedSha1Prefix(result) == -781526367) {
                break;
            }
        }
        // 7 tries, -13 to -7; no match leaves -7.
        for (int i3 = -13; i3 < -6; i3++) {
            result[3] = (byte)i3;
            if (ExpectedSha1Prefix(result) == -1949921559) {
                break;
            }
        }
        // 3 tries, 120 to 122; no match leaves 122.
        for (int i4 = 120; i4 < 123; i4++) {
            result[4] = (byte)i4;
            if (ExpectedSha1Prefix(result) == 768506051) {
                break;
            }
        }
        // 17 tries, -124 to -108; no match leaves -108.
        for (int i5 = -124; i5 < -107; i5++) {
            result[5] = (byte)i5;
            if (ExpectedSha1Prefix(result) == -1057732314) {
                break;
            }
        }
        // 16 tries, -24 to -9; no match leaves -9.
        for (int i6 = -24; i6 < -8; i6++) {
            result[6] = (byte)i6;
            if (ExpectedSha1Prefix(result) == -313948717) {
                break;
            }
        }
        // 27 tries, -87 to -61; no match leaves -61.
        for (int i7 = -87; i7 < -60; i7++) {
            result[7] = (byte)i7;
            if (ExpectedSha1Prefix(result) == -1189881445) {
                break;
            }
        }
        // 21 tries, 107 to 127; no match leaves 127.
        for (int i8 = 107; i8 < 128; i8++) {
            result[8] = (byte)i8;
            if (ExpectedSha1Prefix(result) == -1625656347) {
                break;
            }
        }
        // 16 tries, -123 to -108; no match leaves -108.
        for (int i9 = -123; i9 < -107; i9++) {
            result[9] = (byte)i9;
            if (ExpectedSha1Prefix(result) == -445504174) {
                break;
            }
        }
        // 15 tries, -128 to -114; no match leaves -114.
        for (int i10 = -128; i10 < -113; i10++) {
            result[10] = (byte)i10;
            if (ExpectedSha1Prefix(result) == -577464484) {
                break;
            }
        }
        // 31 tries, 27 to 57; no match leaves 57.
        for (int i11 = 27; i11 < 58; i11++) {
            result[11] = (byte)i11;
            if (ExpectedSha1Prefix(result) == -1136848883) {
                break;
            }
        }
        // 24 tries, -12 to 11; no match leaves 11.
        for (int i12 = -12; i12 < 12; i12++) {
            result[12] = (byte)i12;
            if (ExpectedSha1Prefix(result) == -1522344006) {
                break;
            }
        }
        // 10 tries, -29 to -20; no match leaves -20.
        for (int i13 = -29; i13 < -19; i13++) {
            result[13] = (byte)i13;
            if (ExpectedSha1Prefix(result) == 1085168306) {
                break;
            }
        }
        // 20 tries, -128 to -109; no match leaves -109.
        for (int i14 = -128; i14 < -108; i14++) {
            result[14] = (byte)i14;
            if (ExpectedSha1Prefix(result) == 1810126996) {
                break;
            }
        }
        // 12 tries, -108 to -97; no match leaves -97.
        for (int i15 = -108; i15 < -96; i15++) {
            result[15] = (byte)i15;
            if (ExpectedSha1Prefix(result) == 1101733810) {
                break;
            }
        }
        // 13 tries, 45 to 57; no match leaves 57.
        for (int i16 = 45; i16 < 58; i16++) {
            result[16] = (byte)i16;
            if (ExpectedSha1Prefix(result) == 1946310123) {
                break;
            }
        }
        // 15 tries, -124 to -110; no match leaves -110.
        for (int i17 = -124; i17 < -109; i17++) {
            result[17] = (byte)i17;
            if (ExpectedSha1Prefix(result) == 368245966) {
                break;
            }
        }
        // 21 tries, -1 to 19; no match leaves 19.
        for (int i18 = -1; i18 < 20; i18++) {
            result[18] = (byte)i18;
            if (ExpectedSha1Prefix(result) == -76971210) {
                break;
            }
        }
        // 19 tries, -43 to -25; no match leaves -25.
        for (int i19 = -43; i19 < -24; i19++) {
            result[19] = (byte)i19;
            if (ExpectedSha1Prefix(result) == 1468355160) {
                break;
            }
        }
        // 15 tries, -128 to -114; no match leaves -114.
        for (int i20 = -128; i20 < -113; i20++) {
            result[20] = (byte)i20;
            if (ExpectedSha1Prefix(result) == 2101904606) {
                break;
            }
        }
        // 16 tries, 7 to 22; no match leaves 22.
        for (int i21 = 7; i21 < 23; i21++) {
            result[21] = (byte)i21;
            if (ExpectedSha1Prefix(result) == 1770496584) {
                break;
            }
        }
        // 12 tries, 53 to 64; no match leaves 64.
        for (int i22 = 53; i22 < 65; i22++) {
            result[22] = (byte)i22;
            if (ExpectedSha1Prefix(result) == 2124284743) {
                break;
            }
        }
        // 17 tries, -50 to -34; no match leaves -34.
        for (int i23 = -50; i23 < -33; i23++) {
            result[23] = (byte)i23;
            if (ExpectedSha1Prefix(result) == -444494285) {
                break;
            }
        }
        // 18 tries, 68 to 85; no match leaves 85.
        for (int i24 = 68; i24 < 86; i24++) {
            result[24] = (byte)i24;
            if (ExpectedSha1Prefix(result) == -854237900) {
                break;
            }
        }
        // 10 tries, 80 to 89; no match leaves 89.
        for (int i25 = 80; i25 < 90; i25++) {
            result[25] = (byte)i25;
            if (ExpectedSha1Prefix(result) == -1451671000) {
                break;
            }
        }
        // 10 tries, -29 to -20; no match leaves -20.
        for (int i26 = -29; i26 < -19; i26++) {
            result[26] = (byte)i26;
            if (ExpectedSha1Prefix(result) == 1081496154) {
                break;
            }
        }
        // 17 tries, -106 to -90; no match leaves -90.
        for (int i27 = -106; i27 < -89; i27++) {
            result[27] = (byte)i27;
            if (ExpectedSha1Prefix(result) == 863470236) {
                break;
            }
        }
        // 18 tries, -36 to -19; no match leaves -19.
        for (int i28 = -36; i28 < -18; i28++) {
            result[28] = (byte)i28;
            if (ExpectedSha1Prefix(result) == 1502789763) {
                break;
            }
        }
        // 20 tries, 96 to 115; no match leaves 115.
        for (int i29 = 96; i29 < 116; i29++) {
            result[29] = (byte)i29;
            if (ExpectedSha1Prefix(result) == -16570756) {
                break;
            }
        }
        // 15 tries, -56 to -42; no match leaves -42.
        for (int i30 = -56; i30 < -41; i30++) {
            result[30] = (byte)i30;
            if (ExpectedSha1Prefix(result) == -1488616677) {
                break;
            }
        }
        // 10 tries, -54 to -45; no match leaves -45.
        for (int i31 = -54; i31 < -44; i31++) {
            result[31] = (byte)i31;
            if (ExpectedSha1Prefix(result) == 1296950956) {
                break;
            }
        }
        // 17 tries, -32 to -16; no match leaves -16.
        for (int i32 = -32; i32 < -15; i32++) {
            result[32] = (byte)i32;
            if (ExpectedSha1Prefix(result) == -540657422) {
                break;
            }
        }
        // 29 tries, -80 to -52; no match leaves -52.
        for (int i33 = -80; i33 < -51; i33++) {
            result[33] = (byte)i33;
            if (ExpectedSha1Prefix(result) == 1309518129) {
                break;
            }
        }
        // 19 tries, -125 to -107; no match leaves -107.
        for (int i34 = -125; i34 < -106; i34++) {
            result[34] = (byte)i34;
            if (ExpectedSha1Prefix(result) == -1070917697) {
                break;
            }
        }
        // 24 tries, -76 to -53; no match leaves -53.
        for (int i35 = -76; i35 < -52; i35++) {
            result[35] = (byte)i35;
            if (ExpectedSha1Prefix(result) == 790050792) {
                break;
            }
        }
        // 2 tries, -109 to -108; no match leaves -108.
        for (int i36 = -109; i36 < -107; i36++) {
            result[36] = (byte)i36;
            if (ExpectedSha1Prefix(result) == 1181251459) {
                break;
            }
        }
        // 24 tries, 72 to 95; no match leaves 95.
        for (int i37 = 72; i37 < 96; i37++) {
            result[37] = (byte)i37;
            if (ExpectedSha1Prefix(result) == 658775407) {
                break;
            }
        }
        // 10 tries, -63 to -54; no match leaves -54.
        for (int i38 = -63; i38 < -53; i38++) {
            result[38] = (byte)i38;
            if (ExpectedSha1Prefix(result) == -1769401941) {
                break;
            }
        }
        // 2 tries, 16 to 17; no match leaves 17.
        for (int i39 = 16; i39 < 18; i39++) {
            result[39] = (byte)i39;
            if (ExpectedSha1Prefix(result) == 641830849) {
                break;
            }
        }
        // 22 tries, -120 to -99; no match leaves -99.
        for (int i40 = -120; i40 < -98; i40++) {
            result[40] = (byte)i40;
            if (ExpectedSha1Prefix(result) == 1146990904) {
                break;
            }
        }
        // 18 tries, -128 to -111; no match leaves -111.
        for (int i41 = -128; i41 < -110; i41++) {
            result[41] = (byte)i41;
            if (ExpectedSha1Prefix(result) == 781582344) {
                break;
            }
        }
        // 18 tries, -53 to -36; no match leaves -36.
        for (int i42 = -53; i42 < -35; i42++) {
            result[42] = (byte)i42;
            if (ExpectedSha1Prefix(result) == 1308520804) {
                break;
            }
        }
        // 21 tries, -128 to -108; no match leaves -108.
        for (int i43 = -128; i43 < -107; i43++) {
            result[43] = (byte)i43;
            if (ExpectedSha1Prefix(result) == 1694399806) {
                break;
            }
        }
        // 20 tries, -100 to -81; no match leaves -81.
        for (int i44 = -100; i44 < -80; i44++) {
            result[44] = (byte)i44;
            if (ExpectedSha1Prefix(result) == 1670866178) {
                break;
            }
        }
        // 7 tries, -115 to -109; no match leaves -109.
        for (int i45 = -115; i45 < -108; i45++) {
            result[45] = (byte)i45;
            if (ExpectedSha1Prefix(result) == 436519209) {
                break;
            }
        }
        // 13 tries, -109 to -97; no match leaves -97.
        for (int i46 = -109; i46 < -96; i46++) {
            result[46] = (byte)i46;
            if (ExpectedSha1Prefix(result) == 1493394006) {
                break;
            }
        }
        // 7 tries, 80 to 86; no match leaves 86.
        for (int i47 = 80; i47 < 87; i47++) {
            result[47] = (byte)i47;
            if (ExpectedSha1Prefix(result) == 613573756) {
                break;
            }
        }
        // 28 tries, -28 to -1; no match leaves -1.
        for (int i48 = -28; i48 < 0; i48++) {
            result[48] = (byte)i48;
            if (ExpectedSha1Prefix(result) == -1898252772) {
                break;
            }
        }
        // 5 tries, 98 to 102; no match leaves 102.
        for (int i49 = 98; i49 < 103; i49++) {
            result[49] = (byte)i49;
            if (ExpectedSha1Prefix(result) == 685062809) {
                break;
            }
        }
        // 7 tries, 55 to 61; no match leaves 61.
        for (int i50 = 55; i50 < 62; i50++) {
            result[50] = (byte)i50;
            if (ExpectedSha1Prefix(result) == -936665151) {
                break;
            }
        }
        // 19 tries, -17 to 1; no match leaves 1.
        for (int i51 = -17; i51 < 2; i51++) {
            result[51] = (byte)i51;
            if (ExpectedSha1Prefix(result) == -1922958628) {
                break;
            }
        }
        // 17 tries, 71 to 87; no match leaves 87.
        for (int i52 = 71; i52 < 88; i52++) {
            result[52] = (byte)i52;
            if (ExpectedSha1Prefix(result) == -1727336854) {
                break;
            }
        }
        // 15 tries, -24 to -10; no match leaves -10.
        for (int i53 = -24; i53 < -9; i53++) {
            result[53] = (byte)i53;
            if (ExpectedSha1Prefix(result) == 1203031532) {
                break;
            }
        }
        // 10 tries, 101 to 110; no match leaves 110.
        for (int i54 = 101; i54 < 111; i54++) {
            result[54] = (byte)i54;
            if (ExpectedSha1Prefix(result) == 843163667) {
                break;
            }
        }
        // 18 tries, -112 to -95; no match leaves -95.
        for (int i55 = -112; i55 < -94; i55++) {
            result[55] = (byte)i55;
            if (ExpectedSha1Prefix(result) == 906827687) {
                break;
            }
        }
        // 19 tries, 39 to 57; no match leaves 57.
        for (int i56 = 39; i56 < 58; i56++) {
            result[56] = (byte)i56;
            if (ExpectedSha1Prefix(result) == 1481752247) {
                break;
            }
        }
        // 23 tries, 33 to 55; no match leaves 55.
        for (int i57 = 33; i57 < 56; i57++) {
            result[57] = (byte)i57;
            if (ExpectedSha1Prefix(result) == -1503461859) {
                break;
            }
        }
        // 23 tries, 37 to 59; no match leaves 59.
        for (int i58 = 37; i58 < 60; i58++) {
            result[58] = (byte)i58;
            if (ExpectedSha1Prefix(result) == -967508983) {
                break;
            }
        }
        // 13 tries, 68 to 80; no match leaves 80.
        for (int i59 = 68; i59 < 81; i59++) {
            result[59] = (byte)i59;
            if (ExpectedSha1Prefix(result) == -406052917) {
                break;
            }
        }
        // 5 tries, -9 to -5; no match leaves -5.
        for (int i60 = -9; i60 < -4; i60++) {
            result[60] = (byte)i60;
            if (ExpectedSha1Prefix(result) == -1535570391) {
                break;
            }
        }
        // 26 tries, -62 to -37; no match leaves -37.
        for (int i61 = -62; i61 < -36; i61++) {
            result[61] = (byte)i61;
            if (ExpectedSha1Prefix(result) == 1629774656) {
                break;
            }
        }
        // 17 tries, 90 to 106; no match leaves 106.
        for (int i62 = 90; i62 < 107; i62++) {
            result[62] = (byte)i62;
            if (ExpectedSha1Prefix(result) == -597463466) {
                break;
            }
        }
        // 6 tries, 103 to 108; no match leaves 108.
        for (int i63 = 103; i63 < 109; i63++) {
            result[63] = (byte)i63;
            if (ExpectedSha1Prefix(result) == 2096222142) {
                break;
            }
        }
        // 4 tries, 45 to 48; no match leaves 48.
        for (int i64 = 45; i64 < 49; i64++) {
            result[64] = (byte)i64;
            if (ExpectedSha1Prefix(result) == 1404016008) {
                break;
            }
        }
        // 17 tries, -87 to -71; no match leaves -71.
        for (int i65 = -87; i65 < -70; i65++) {
            result[65] = (byte)i65;
            if (ExpectedSha1Prefix(result) == -1439592201) {
                break;
            }
        }
        // 21 tries, 102 to 122; no match leaves 122.
        for (int i66 = 102; i66 < 123; i66++) {
            result[66] = (byte)i66;
            if (ExpectedSha1Prefix(result) == 1209358268) {
                break;
            }
        }
        // 16 tries, -128 to -113; no match leaves -113.
        for (int i67 = -128; i67 < -112; i67++) {
            result[67] = (byte)i67;
            if (ExpectedSha1Prefix(result) == -212310758) {
                break;
            }
        }
        // 21 tries, -112 to -92; no match leaves -92.
        for (int i68 = -112; i68 < -91; i68++) {
            result[68] = (byte)i68;
            if (ExpectedSha1Prefix(result) == -1163948305) {
                break;
            }
        }
        // 23 tries, -99 to -77; no match leaves -77.
        for (int i69 = -99; i69 < -76; i69++) {
            result[69] = (byte)i69;
            if (ExpectedSha1Prefix(result) == -2018902586) {
                break;
            }
        }
        // 17 tries, -107 to -91; no match leaves -91.
        for (int i70 = -107; i70 < -90; i70++) {
            result[70] = (byte)i70;
            if (ExpectedSha1Prefix(result) == -1444619997) {
                break;
            }
        }
        // 20 tries, -37 to -18; no match leaves -18.
        for (int i71 = -37; i71 < -17; i71++) {
            result[71] = (byte)i71;
            if (ExpectedSha1Prefix(result) == -1096453545) {
                break;
            }
        }
        // 9 tries, 12 to 20; no match leaves 20.
        for (int i72 = 12; i72 < 21; i72++) {
            result[72] = (byte)i72;
            if (ExpectedSha1Prefix(result) == 322930059) {
                break;
            }
        }
        // 16 tries, -116 to -101; no match leaves -101.
        for (int i73 = -116; i73 < -100; i73++) {
            result[73] = (byte)i73;
            if (ExpectedSha1Prefix(result) == -85233893) {
                break;
            }
        }
        // 11 tries, 72 to 82; no match leaves 82.
        for (int i74 = 72; i74 < 83; i74++) {
            result[74] = (byte)i74;
            if (ExpectedSha1Prefix(result) == -684930926) {
                break;
            }
        }
        // 7 tries, 102 to 108; no match leaves 108.
        for (int i75 = 102; i75 < 109; i75++) {
            result[75] = (byte)i75;
            if (ExpectedSha1Prefix(result) == -1979702823) {
                break;
            }
        }
        // 12 tries, 14 to 25; no match leaves 25.
        for (int i76 = 14; i76 < 26; i76++) {
            result[76] = (byte)i76;
            if (ExpectedSha1Prefix(result) == 172751523) {
                break;
            }
        }
        // 15 tries, -81 to -67; no match leaves -67.
        for (int i77 = -81; i77 < -66; i77++) {
            result[77] = (byte)i77;
            if (ExpectedSha1Prefix(result) == -1741666735) {
                break;
            }
        }
        // 18 tries, -18 to -1; no match leaves -1.
        for (int i78 = -18; i78 < 0; i78++) {
            result[78] = (byte)i78;
            if (ExpectedSha1Prefix(result) == -793458552) {
                break;
            }
        }
        // 14 tries, -84 to -71; no match leaves -71.
        for (int i79 = -84; i79 < -70; i79++) {
            result[79] = (byte)i79;
            if (ExpectedSha1Prefix(result) == -1487439349) {
                break;
            }
        }
        // 11 tries, -49 to -39; no match leaves -39.
        for (int i80 = -49; i80 < -38; i80++) {
            result[80] = (byte)i80;
            if (ExpectedSha1Prefix(result) == 1785117130) {
                break;
            }
        }
        // 14 tries, -37 to -24; no match leaves -24.
        for (int i81 = -37; i81 < -23; i81++) {
            result[81] = (byte)i81;
            if (ExpectedSha1Prefix(result) == 1533821990) {
                break;
            }
        }
        // 30 tries, 40 to 69; no match leaves 69.
        for (int i82 = 40; i82 < 70; i82++) {
            result[82] = (byte)i82;
            if (ExpectedSha1Prefix(result) == 1187014662) {
                break;
            }
        }
        // 7 tries, -22 to -16; no match leaves -16.
        for (int i83 = -22; i83 < -15; i83++) {
            result[83] = (byte)i83;
            if (ExpectedSha1Prefix(result) == 45816980) {
                break;
            }
        }
        // 8 tries, -32 to -25; no match leaves -25.
        for (int i84 = -32; i84 < -24; i84++) {
            result[84] = (byte)i84;
            if (ExpectedSha1Prefix(result) == -1245509216) {
                break;
            }
        }
        // 18 tries, -123 to -106; no match leaves -106.
        for (int i85 = -123; i85 < -105; i85++) {
            result[85] = (byte)i85;
            if (ExpectedSha1Prefix(result) == 1140210438) {
                break;
            }
        }
        // 18 tries, 97 to 114; no match leaves 114.
        for (int i86 = 97; i86 < 115; i86++) {
            result[86] = (byte)i86;
            if (ExpectedSha1Prefix(result) == -20612960) {
                break;
            }
        }
        // 2 tries, -11 to -10; no match leaves -10.
        for (int i87 = -11; i87 < -9; i87++) {
            result[87] = (byte)i87;
            if (ExpectedSha1Prefix(result) == 1509482293) {
                break;
            }
        }
        // 23 tries, 76 to 98; no match leaves 98.
        for (int i88 = 76; i88 < 99; i88++) {
            result[88] = (byte)i88;
            if (ExpectedSha1Prefix(result) == 1031328352) {
                break;
            }
        }
        // 4 tries, 117 to 120; no match leaves 120.
        for (int i89 = 117; i89 < 121; i89++) {
            result[89] = (byte)i89;
            if (ExpectedSha1Prefix(result) == 733794991) {
                break;
            }
        }
        // 15 tries, -113 to -99; no match leaves -99.
        for (int i90 = -113; i90 < -98; i90++) {
            result[90] = (byte)i90;
            if (ExpectedSha1Prefix(result) == 2080845948) {
                break;
            }
        }
        // 21 tries, -80 to -60; no match leaves -60.
        for (int i91 = -80; i91 < -59; i91++) {
            result[91] = (byte)i91;
            if (ExpectedSha1Prefix(result) == -1902354247) {
                break;
            }
        }
        // 15 tries, 99 to 113; no match leaves 113.
        for (int i92 = 99; i92 < 114; i92++) {
            result[92] = (byte)i92;
            if (ExpectedSha1Prefix(result) == 1201432168) {
                break;
            }
        }
        // 15 tries, -45 to -31; no match leaves -31.
        for (int i93 = -45; i93 < -30; i93++) {
            result[93] = (byte)i93;
            if (ExpectedSha1Prefix(result) == -1034293135) {
                break;
            }
        }
        // 8 tries, 5 to 12; no match leaves 12.
        for (int i94 = 5; i94 < 13; i94++) {
            result[94] = (byte)i94;
            if (ExpectedSha1Prefix(result) == -939008323) {
                break;
            }
        }
        // 14 tries, 102 to 115; no match leaves 115.
        for (int i95 = 102; i95 < 116; i95++) {
            result[95] = (byte)i95;
            if (ExpectedSha1Prefix(result) == 106047320) {
                break;
            }
        }
        // 10 tries, -84 to -75; no match leaves -75.
        for (int i96 = -84; i96 < -74; i96++) {
            result[96] = (byte)i96;
            if (ExpectedSha1Prefix(result) == 2112315700) {
                break;
            }
        }
        // 20 tries, 12 to 31; no match leaves 31.
        for (int i97 = 12; i97 < 32; i97++) {
            result[97] = (byte)i97;
            if (ExpectedSha1Prefix(result) == 786975762) {
                break;
            }
        }
        // 22 tries, 80 to 101; no match leaves 101.
        for (int i98 = 80; i98 < 102; i98++) {
            result[98] = (byte)i98;
            if (ExpectedSha1Prefix(result) == -417015858) {
                break;
            }
        }
        // 21 tries, 56 to 76; no match leaves 76.
        for (int i99 = 56; i99 < 77; i99++) {
            result[99] = (byte)i99;
            if (ExpectedSha1Prefix(result) == 1777166291) {
                break;
            }
        }
        // 13 tries, 60 to 72; no match leaves 72.
        for (int i100 = 60; i100 < 73; i100++) {
            result[100] = (byte)i100;
            if (ExpectedSha1Prefix(result) == 2041062236) {
                break;
            }
        }
        // 22 tries, -126 to -105; no match leaves -105.
        for (int i101 = -126; i101 < -104; i101++) {
            result[101] = (byte)i101;
            if (ExpectedSha1Prefix(result) == 821964397) {
                break;
            }
        }
        // 11 tries, 26 to 36; no match leaves 36.
        for (int i102 = 26; i102 < 37; i102++) {
            result[102] = (byte)i102;
            if (ExpectedSha1Prefix(result) == -253928331) {
                break;
            }
        }
        // 16 tries, 43 to 58; no match leaves 58.
        for (int i103 = 43; i103 < 59; i103++) {
            result[103] = (byte)i103;
            if (ExpectedSha1Prefix(result) == -202154640) {
                break;
            }
        }
        // 24 tries, -112 to -89; no match leaves -89.
        for (int i104 = -112; i104 < -88; i104++) {
            result[104] = (byte)i104;
            if (ExpectedSha1Prefix(result) == -710472414) {
                break;
            }
        }
        // 21 tries, 52 to 72; no match leaves 72.
        for (int i105 = 52; i105 < 73; i105++) {
            result[105] = (byte)i105;
            if (ExpectedSha1Prefix(result) == -1003643845) {
                break;
            }
        }
        // 22 tries, -120 to -99; no match leaves -99.
        for (int i106 = -120; i106 < -98; i106++) {
            result[106] = (byte)i106;
            if (ExpectedSha1Prefix(result) == -37995234) {
                break;
            }
        }
        // 14 tries, -56 to -43; no match leaves -43.
        for (int i107 = -56; i107 < -42; i107++) {
            result[107] = (byte)i107;
            if (ExpectedSha1Prefix(result) == -1507399244) {
                break;
            }
        }
        // 15 tries, -125 to -111; no match leaves -111.
        for (int i108 = -125; i108 < -110; i108++) {
            result[108] = (byte)i108;
            if (ExpectedSha1Prefix(result) == -1536619007) {
                break;
            }
        }
        // 8 tries, -79 to -72; no match leaves -72.
        for (int i109 = -79; i109 < -71; i109++) {
            result[109] = (byte)i109;
            if (ExpectedSha1Prefix(result) == -542913392) {
                break;
            }
        }
        // 12 tries, -108 to -97; no match leaves -97.
        for (int i110 = -108; i110 < -96; i110++) {
            result[110] = (byte)i110;
            if (ExpectedSha1Prefix(result) == -910335085) {
                break;
            }
        }
        // 15 tries, 65 to 79; no match leaves 79.
        for (int i111 = 65; i111 < 80; i111++) {
            result[111] = (byte)i111;
            if (ExpectedSha1Prefix(result) == -895944442) {
                break;
            }
        }
        // 16 tries, -36 to -21; no match leaves -21.
        for (int i112 = -36; i112 < -20; i112++) {
            result[112] = (byte)i112;
            if (ExpectedSha1Prefix(result) == -1260637519) {
                break;
            }
        }
        // 14 tries, 18 to 31; no match leaves 31.
        for (int i113 = 18; i113 < 32; i113++) {
            result[113] = (byte)i113;
            if (ExpectedSha1Prefix(result) == 1105048087) {
                break;
            }
        }
        // 15 tries, 63 to 77; no match leaves 77.
        for (int i114 = 63; i114 < 78; i114++) {
            result[114] = (byte)i114;
            if (ExpectedSha1Prefix(result) == 936910032) {
                break;
            }
        }
        // 9 tries, -23 to -15; no match leaves -15.
        for (int i115 = -23; i115 < -14; i115++) {
            result[115] = (byte)i115;
            if (ExpectedSha1Prefix(result) == -485028341) {
                break;
            }
        }
        // 10 tries, -127 to -118; no match leaves -118.
        for (int i116 = -127; i116 < -117; i116++) {
            result[116] = (byte)i116;
            if (ExpectedSha1Prefix(result) == 5433281) {
                break;
            }
        }
        // 15 tries, -49 to -35; no match leaves -35.
        for (int i117 = -49; i117 < -34; i117++) {
            result[117] = (byte)i117;
            if (ExpectedSha1Prefix(result) == -672438891) {
                break;
            }
        }
        // 14 tries, -32 to -19; no match leaves -19.
        for (int i118 = -32; i118 < -18; i118++) {
            result[118] = (byte)i118;
            if (ExpectedSha1Prefix(result) == 1925962993) {
                break;
            }
        }
        // 12 tries, 43 to 54; no match leaves 54.
        for (int i119 = 43; i119 < 55; i119++) {
            result[119] = (byte)i119;
            if (ExpectedSha1Prefix(result) == -809162294) {
                break;
            }
        }
        // 18 tries, 54 to 71; no match leaves 71.
        for (int i120 = 54; i120 < 72; i120++) {
            result[120] = (byte)i120;
            if (ExpectedSha1Prefix(result) == -240282123) {
                break;
            }
        }
        // 14 tries, -67 to -54; no match leaves -54.
        for (int i121 = -67; i121 < -53; i121++) {
            result[121] = (byte)i121;
            if (ExpectedSha1Prefix(result) == -101241758) {
                break;
            }
        }
        // 17 tries, 60 to 76; no match leaves 76.
        for (int i122 = 60; i122 < 77; i122++) {
            result[122] = (byte)i122;
            if (ExpectedSha1Prefix(result) == -332913326) {
                break;
            }
        }
        // 6 tries, 90 to 95; no match leaves 95.
        for (int i123 = 90; i123 < 96; i123++) {
            result[123] = (byte)i123;
            if (ExpectedSha1Prefix(result) == -148397078) {
                break;
            }
        }
        // 22 tries, -78 to -57; no match leaves -57.
        for (int i124 = -78; i124 < -56; i124++) {
            result[124] = (byte)i124;
            if (ExpectedSha1Prefix(result) == 98059375) {
                break;
            }
        }
        // 19 tries, -37 to -19; no match leaves -19.
        for (int i125 = -37; i125 < -18; i125++) {
            result[125] = (byte)i125;
            if (ExpectedSha1Prefix(result) == -368296670) {
                break;
            }
        }
        // 6 tries, -107 to -102; no match leaves -102.
        for (int i126 = -107; i126 < -101; i126++) {
            result[126] = (byte)i126;
            if (ExpectedSha1Prefix(result) == 426526375) {
                break;
            }
        }
        // 19 tries, 25 to 43; no match leaves 43.
        for (int i127 = 25; i127 < 44; i127++) {
            result[127] = (byte)i127;
            if (ExpectedSha1Prefix(result) == 672066737) {
                break;
            }
        }
        // 15 tries, 51 to 65; no match leaves 65.
        for (int i128 = 51; i128 < 66; i128++) {
            result[128] = (byte)i128;
            if (ExpectedSha1Prefix(result) == -211884570) {
                break;
            }
        }
        // 17 tries, -50 to -34; no match leaves -34.
        for (int i129 = -50; i129 < -33; i129++) {
            result[129] = (byte)i129;
            if (ExpectedSha1Prefix(result) == -1430474987) {
                break;
            }
        }
        // 7 tries, 13 to 19; no match leaves 19.
        for (int i130 = 13; i130 < 20; i130++) {
            result[130] = (byte)i130;
            if (ExpectedSha1Prefix(result) == -1856472381) {
                break;
            }
        }
        // 21 tries, -20 to 0; no match leaves 0.
        for (int i131 = -20; i131 < 1; i131++) {
            result[131] = (byte)i131;
            if (ExpectedSha1Prefix(result) == -703168367) {
                break;
            }
        }
        // 24 tries, -127 to -104; no match leaves -104.
        for (int i132 = -127; i132 < -103; i132++) {
            result[132] = (byte)i132;
            if (ExpectedSha1Prefix(result) == 776682196) {
                break;
            }
        }
        // 25 tries, 99 to 123; no match leaves 123.
        for (int i133 = 99; i133 < 124; i133++) {
            result[133] = (byte)i133;
            if (ExpectedSha1Prefix(result) == 1143680704) {
                break;
            }
        }
        // 15 tries, -79 to -65; no match leaves -65.
        for (int i134 = -79; i134 < -64; i134++) {
            result[134] = (byte)i134;
            if (ExpectedSha1Prefix(result) == 609966043) {
                break;
            }
        }
        // 13 tries, -72 to -60; no match leaves -60.
        for (int i135 = -72; i135 < -59; i135++) {
            result[135] = (byte)i135;
            if (ExpectedSha1Prefix(result) == 789413005) {
                break;
            }
        }
        // 18 tries, 57 to 74; no match leaves 74.
        for (int i136 = 57; i136 < 75; i136++) {
            result[136] = (byte)i136;
            if (ExpectedSha1Prefix(result) == -721732015) {
                break;
            }
        }
        // 24 tries, 37 to 60; no match leaves 60.
        for (int i137 = 37; i137 < 61; i137++) {
            result[137] = (byte)i137;
            if (ExpectedSha1Prefix(result) == -1269076864) {
                break;
            }
        }
        // 14 tries, -74 to -61; no match leaves -61.
        for (int i138 = -74; i138 < -60; i138++) {
            result[138] = (byte)i138;
            if (ExpectedSha1Prefix(result) == 29228320) {
                break;
            }
        }
        // 4 tries, -7 to -4; no match leaves -4.
        for (int i139 = -7; i139 < -3; i139++) {
            result[139] = (byte)i139;
            if (ExpectedSha1Prefix(result) == -1716473491) {
                break;
            }
        }
        // 8 tries, -21 to -14; no match leaves -14.
        for (int i140 = -21; i140 < -13; i140++) {
            result[140] = (byte)i140;
            if (ExpectedSha1Prefix(result) == -717131872) {
                break;
            }
        }
        // 21 tries, 81 to 101; no match leaves 101.
        for (int i141 = 81; i141 < 102; i141++) {
            result[141] = (byte)i141;
            if (ExpectedSha1Prefix(result) == 548703395) {
                break;
            }
        }
        // 28 tries, 2 to 29; no match leaves 29.
        for (int i142 = 2; i142 < 30; i142++) {
            result[142] = (byte)i142;
            if (ExpectedSha1Prefix(result) == 120878987) {
                break;
            }
        }
        // 20 tries, -7 to 12; no match leaves 12.
        for (int i143 = -7; i143 < 13; i143++) {
            result[143] = (byte)i143;
            if (ExpectedSha1Prefix(result) == 1427234444) {
                break;
            }
        }
        // 9 tries, 22 to 30; no match leaves 30.
        for (int i144 = 22; i144 < 31; i144++) {
            result[144] = (byte)i144;
            if (ExpectedSha1Prefix(result) == -1071069550) {
                break;
            }
        }
        // 28 tries, -47 to -20; no match leaves -20.
        for (int i145 = -47; i145 < -19; i145++) {
            result[145] = (byte)i145;
            if (ExpectedSha1Prefix(result) == 586458918) {
                break;
            }
        }
        // 16 tries, 47 to 62; no match leaves 62.
        for (int i146 = 47; i146 < 63; i146++) {
            result[146] = (byte)i146;
            if (ExpectedSha1Prefix(result) == -1694842943) {
                break;
            }
        }
        // 19 tries, 107 to 125; no match leaves 125.
        for (int i147 = 107; i147 < 126; i147++) {
            result[147] = (byte)i147;
            if (ExpectedSha1Prefix(result) == 1887185321) {
                break;
            }
        }
        // 21 tries, -33 to -13; no match leaves -13.
        for (int i148 = -33; i148 < -12; i148++) {
            result[148] = (byte)i148;
            if (ExpectedSha1Prefix(result) == 1968071765) {
                break;
            }
        }
        // 23 tries, 95 to 117; no match leaves 117.
        for (int i149 = 95; i149 < 118; i149++) {
            result[149] = (byte)i149;
            if (ExpectedSha1Prefix(result) == 1665767810) {
                break;
            }
        }
        // 14 tries, 87 to 100; no match leaves 100.
        for (int i150 = 87; i150 < 101; i150++) {
            result[150] = (byte)i150;
            if (ExpectedSha1Prefix(result) == 483122552) {
                break;
            }
        }
        // 28 tries, 28 to 55; no match leaves 55.
        for (int i151 = 28; i151 < 56; i151++) {
            result[151] = (byte)i151;
            if (ExpectedSha1Prefix(result) == -865237982) {
                break;
            }
        }
        // 26 tries, 14 to 39; no match leaves 39.
        for (int i152 = 14; i152 < 40; i152++) {
            result[152] = (byte)i152;
            if (ExpectedSha1Prefix(result) == 826496824) {
                break;
            }
        }
        // 13 tries, -68 to -56; no match leaves -56.
        for (int i153 = -68; i153 < -55; i153++) {
            result[153] = (byte)i153;
            if (ExpectedSha1Prefix(result) == -1063432994) {
                break;
            }
        }
        // 20 tries, -128 to -109; no match leaves -109.
        for (int i154 = -128; i154 < -108; i154++) {
            result[154] = (byte)i154;
            if (ExpectedSha1Prefix(result) == 444691437) {
                break;
            }
        }
        // 14 tries, -25 to -12; no match leaves -12.
        for (int i155 = -25; i155 < -11; i155++) {
            result[155] = (byte)i155;
            if (ExpectedSha1Prefix(result) == -1406083220) {
                break;
            }
        }
        // 12 tries, 20 to 31; no match leaves 31.
        for (int i156 = 20; i156 < 32; i156++) {
            result[156] = (byte)i156;
            if (ExpectedSha1Prefix(result) == 1028358875) {
                break;
            }
        }
        // 18 tries, 102 to 119; no match leaves 119.
        for (int i157 = 102; i157 < 120; i157++) {
            result[157] = (byte)i157;
            if (ExpectedSha1Prefix(result) == -1950812786) {
                break;
            }
        }
        // 21 tries, -25 to -5; no match leaves -5.
        for (int i158 = -25; i158 < -4; i158++) {
            result[158] = (byte)i158;
            if (ExpectedSha1Prefix(result) == -858204961) {
                break;
            }
        }
        // 26 tries, 37 to 62; no match leaves 62.
        for (int i159 = 37; i159 < 63; i159++) {
            result[159] = (byte)i159;
            if (ExpectedSha1Prefix(result) == 2143898572) {
                break;
            }
        }
        // 13 tries, 70 to 82; no match leaves 82.
        for (int i160 = 70; i160 < 83; i160++) {
            result[160] = (byte)i160;
            if (ExpectedSha1Prefix(result) == -741717253) {
                break;
            }
        }
        // 19 tries, -11 to 7; no match leaves 7.
        for (int i161 = -11; i161 < 8; i161++) {
            result[161] = (byte)i161;
            if (ExpectedSha1Prefix(result) == -536017698) {
                break;
            }
        }
        // 21 tries, 96 to 116; no match leaves 116.
        for (int i162 = 96; i162 < 117; i162++) {
            result[162] = (byte)i162;
            if (ExpectedSha1Prefix(result) == -361646333) {
                break;
            }
        }
        // 28 tries, -6 to 21; no match leaves 21.
        for (int i163 = -6; i163 < 22; i163++) {
            result[163] = (byte)i163;
            if (ExpectedSha1Prefix(result) == -1417919581) {
                break;
            }
        }
        // 9 tries, -64 to -56; no match leaves -56.
        for (int i164 = -64; i164 < -55; i164++) {
            result[164] = (byte)i164;
            if (ExpectedSha1Prefix(result) == 142390884) {
                break;
            }
        }
        // 13 tries, 115 to 127; no match leaves 127.
        for (int i165 = 115; i165 < 128; i165++) {
            result[165] = (byte)i165;
            if (ExpectedSha1Prefix(result) == -1011257762) {
                break;
            }
        }
        // 9 tries, -101 to -93; no match leaves -93.
        for (int i166 = -101; i166 < -92; i166++) {
            result[166] = (byte)i166;
            if (ExpectedSha1Prefix(result) == 1601884725) {
                break;
            }
        }
        // 11 tries, 71 to 81; no match leaves 81.
        for (int i167 = 71; i167 < 82; i167++) {
            result[167] = (byte)i167;
            if (ExpectedSha1Prefix(result) == -364459699) {
                break;
            }
        }
        // 28 tries, 97 to 124; no match leaves 124.
        for (int i168 = 97; i168 < 125; i168++) {
            result[168] = (byte)i168;
            if (ExpectedSha1Prefix(result) == -173477404) {
                break;
            }
        }
        // 5 tries, -123 to -119; no match leaves -119.
        for (int i169 = -123; i169 < -118; i169++) {
            result[169] = (byte)i169;
            if (ExpectedSha1Prefix(result) == -484345070) {
                break;
            }
        }
        // 15 tries, -97 to -83; no match leaves -83.
        for (int i170 = -97; i170 < -82; i170++) {
            result[170] = (byte)i170;
            if (ExpectedSha1Prefix(result) == -946410587) {
                break;
            }
        }
        // 10 tries, 29 to 38; no match leaves 38.
        for (int i171 = 29; i171 < 39; i171++) {
            result[171] = (byte)i171;
            if (ExpectedSha1Prefix(result) == -2093972084) {
                break;
            }
        }
        // 19 tries, -71 to -53; no match leaves -53.
        for (int i172 = -71; i172 < -52; i172++) {
            result[172] = (byte)i172;
            if (ExpectedSha1Prefix(result) == -396597979) {
                break;
            }
        }
        // 25 tries, -2 to 22; no match leaves 22.
        for (int i173 = -2; i173 < 23; i173++) {
            result[173] = (byte)i173;
            if (ExpectedSha1Prefix(result) == 1114111898) {
                break;
            }
        }
        // 17 tries, -77 to -61; no match leaves -61.
        for (int i174 = -77; i174 < -60; i174++) {
            result[174] = (byte)i174;
            if (ExpectedSha1Prefix(result) == 460500591) {
                break;
            }
        }
        // 13 tries, -13 to -1; no match leaves -1.
        for (int i175 = -13; i175 < 0; i175++) {
            result[175] = (byte)i175;
            if (ExpectedSha1Prefix(result) == 1964270343) {
                break;
            }
        }
        // 7 tries, -62 to -56; no match leaves -56.
        for (int i176 = -62; i176 < -55; i176++) {
            result[176] = (byte)i176;
            if (ExpectedSha1Prefix(result) == 1881048917) {
                break;
            }
        }
        // 19 tries, -56 to -38; no match leaves -38.
        for (int i177 = -56; i177 < -37; i177++) {
            result[177] = (byte)i177;
            if (ExpectedSha1Prefix(result) == -1373788108) {
                break;
            }
        }
        // 8 tries, 17 to 24; no match leaves 24.
        for (int i178 = 17; i178 < 25; i178++) {
            result[178] = (byte)i178;
            if (ExpectedSha1Prefix(result) == -1274375093) {
                break;
            }
        }
        // 14 tries, 114 to 127; no match leaves 127.
        for (int i179 = 114; i179 < 128; i179++) {
            result[179] = (byte)i179;
            if (ExpectedSha1Prefix(result) == 109755700) {
                break;
            }
        }
        // 9 tries, 13 to 21; no match leaves 21.
        for (int i180 = 13; i180 < 22; i180++) {
            result[180] = (byte)i180;
            if (ExpectedSha1Prefix(result) == -813389905) {
                break;
            }
        }
        // 11 tries, -48 to -38; no match leaves -38.
        for (int i181 = -48; i181 < -37; i181++) {
            result[181] = (byte)i181;
            if (ExpectedSha1Prefix(result) == 349173306) {
                break;
            }
        }
        // 19 tries, -68 to -50; no match leaves -50.
        for (int i182 = -68; i182 < -49; i182++) {
            result[182] = (byte)i182;
            if (ExpectedSha1Prefix(result) == -1805111975) {
                break;
            }
        }
        // 26 tries, 90 to 115; no match leaves 115.
        for (int i183 = 90; i183 < 116; i183++) {
            result[183] = (byte)i183;
            if (ExpectedSha1Prefix(result) == 1807322716) {
                break;
            }
        }
        // 16 tries, 0 to 15; no match leaves 15.
        for (int i184 = 0; i184 < 16; i184++) {
            result[184] = (byte)i184;
            if (ExpectedSha1Prefix(result) == 1023621767) {
                break;
            }
        }
        // 21 tries, -62 to -42; no match leaves -42.
        for (int i185 = -62; i185 < -41; i185++) {
            result[185] = (byte)i185;
            if (ExpectedSha1Prefix(result) == 1045580595) {
                break;
            }
        }
        // 11 tries, 26 to 36; no match leaves 36.
        for (int i186 = 26; i186 < 37; i186++) {
            result[186] = (byte)i186;
            if (ExpectedSha1Prefix(result) == 995245932) {
                break;
            }
        }
        // 21 tries, -120 to -100; no match leaves -100.
        for (int i187 = -120; i187 < -99; i187++) {
            result[187] = (byte)i187;
            if (ExpectedSha1Prefix(result) == 623386364) {
                break;
            }
        }
        // 23 tries, 19 to 41; no match leaves 41.
        for (int i188 = 19; i188 < 42; i188++) {
            result[188] = (byte)i188;
            if (ExpectedSha1Prefix(result) == 1398049381) {
                break;
            }
        }
        // 23 tries, -80 to -58; no match leaves -58.
        for (int i189 = -80; i189 < -57; i189++) {
            result[189] = (byte)i189;
            if (ExpectedSha1Prefix(result) == -1761326549) {
                break;
            }
        }
        // 17 tries, -27 to -11; no match leaves -11.
        for (int i190 = -27; i190 < -10; i190++) {
            result[190] = (byte)i190;
            if (ExpectedSha1Prefix(result) == -203324141) {
                break;
            }
        }
        // 23 tries, 105 to 127; no match leaves 127.
        for (int i191 = 105; i191 < 128; i191++) {
            result[191] = (byte)i191;
            if (ExpectedSha1Prefix(result) == 581196236) {
                break;
            }
        }
        // 12 tries, -85 to -74; no match leaves -74.
        for (int i192 = -85; i192 < -73; i192++) {
            result[192] = (byte)i192;
            if (ExpectedSha1Prefix(result) == 1144777180) {
                break;
            }
        }
        // 12 tries, 75 to 86; no match leaves 86.
        for (int i193 = 75; i193 < 87; i193++) {
            result[193] = (byte)i193;
            if (ExpectedSha1Prefix(result) == -974788437) {
                break;
            }
        }
        // 29 tries, 34 to 62; no match leaves 62.
        for (int i194 = 34; i194 < 63; i194++) {
            result[194] = (byte)i194;
            if (ExpectedSha1Prefix(result) == -69486613) {
                break;
            }
        }
        // 19 tries, -126 to -108; no match leaves -108.
        for (int i195 = -126; i195 < -107; i195++) {
            result[195] = (byte)i195;
            if (ExpectedSha1Prefix(result) == 1801011772) {
                break;
            }
        }
        // 19 tries, 94 to 112; no match leaves 112.
        for (int i196 = 94; i196 < 113; i196++) {
            result[196] = (byte)i196;
            if (ExpectedSha1Prefix(result) == 53069059) {
                break;
            }
        }
        // 16 tries, 104 to 119; no match leaves 119.
        for (int i197 = 104; i197 < 120; i197++) {
            result[197] = (byte)i197;
            if (ExpectedSha1Prefix(result) == 1411659252) {
                break;
            }
        }
        // 12 tries, 30 to 41; no match leaves 41.
        for (int i198 = 30; i198 < 42; i198++) {
            result[198] = (byte)i198;
            if (ExpectedSha1Prefix(result) == -480108610) {
                break;
            }
        }
        // 15 tries, 25 to 39; no match leaves 39.
        for (int i199 = 25; i199 < 40; i199++) {
            result[199] = (byte)i199;
            if (ExpectedSha1Prefix(result) == -204952142) {
                break;
            }
        }
        // 14 tries, 63 to 76; no match leaves 76.
        for (int i200 = 63; i200 < 77; i200++) {
            result[200] = (byte)i200;
            if (ExpectedSha1Prefix(result) == 763650389) {
                break;
            }
        }
        // 27 tries, -42 to -16; no match leaves -16.
        for (int i201 = -42; i201 < -15; i201++) {
            result[201] = (byte)i201;
            if (ExpectedSha1Prefix(result) == 130976981) {
                break;
            }
        }
        // 16 tries, 112 to 127; no match leaves 127.
        for (int i202 = 112; i202 < 128; i202++) {
            result[202] = (byte)i202;
            if (ExpectedSha1Prefix(result) == 882683704) {
                break;
            }
        }
        // 8 tries, -119 to -112; no match leaves -112.
        for (int i203 = -119; i203 < -111; i203++) {
            result[203] = (byte)i203;
            if (ExpectedSha1Prefix(result) == 1080438425) {
                break;
            }
        }
        // 13 tries, -59 to -47; no match leaves -47.
        for (int i204 = -59; i204 < -46; i204++) {
            result[204] = (byte)i204;
            if (ExpectedSha1Prefix(result) == -85928304) {
                break;
            }
        }
        // 29 tries, -99 to -71; no match leaves -71.
        for (int i205 = -99; i205 < -70; i205++) {
            result[205] = (byte)i205;
            if (ExpectedSha1Prefix(result) == -1529805512) {
                break;
            }
        }
        // 15 tries, 39 to 53; no match leaves 53.
        for (int i206 = 39; i206 < 54; i206++) {
            result[206] = (byte)i206;
            if (ExpectedSha1Prefix(result) == -922007435) {
                break;
            }
        }
        // 13 tries, -25 to -13; no match leaves -13.
        for (int i207 = -25; i207 < -12; i207++) {
            result[207] = (byte)i207;
            if (ExpectedSha1Prefix(result) == 365484169) {
                break;
            }
        }
        // 9 tries, 35 to 43; no match leaves 43.
        for (int i208 = 35; i208 < 44; i208++) {
            result[208] = (byte)i208;
            if (ExpectedSha1Prefix(result) == 2130095812) {
                break;
            }
        }
        // 11 tries, 117 to 127; no match leaves 127.
        for (int i209 = 117; i209 < 128; i209++) {
            result[209] = (byte)i209;
            if (ExpectedSha1Prefix(result) == -600610756) {
                break;
            }
        }
        // 16 tries, 26 to 41; no match leaves 41.
        for (int i210 = 26; i210 < 42; i210++) {
            result[210] = (byte)i210;
            if (ExpectedSha1Prefix(result) == -1296898777) {
                break;
            }
        }
        // 15 tries, -101 to -87; no match leaves -87.
        for (int i211 = -101; i211 < -86; i211++) {
            result[211] = (byte)i211;
            if (ExpectedSha1Prefix(result) == -491833363) {
                break;
            }
        }
        // 29 tries, -68 to -40; no match leaves -40.
        for (int i212 = -68; i212 < -39; i212++) {
            result[212] = (byte)i212;
            if (ExpectedSha1Prefix(result) == -1965296966) {
                break;
            }
        }
        // 13 tries, -50 to -38; no match leaves -38.
        for (int i213 = -50; i213 < -37; i213++) {
            result[213] = (byte)i213;
            if (ExpectedSha1Prefix(result) == -1986852622) {
                break;
            }
        }
        // 27 tries, 22 to 48; no match leaves 48.
        for (int i214 = 22; i214 < 49; i214++) {
            result[214] = (byte)i214;
            if (ExpectedSha1Prefix(result) == -1309179627) {
                break;
            }
        }
        // 17 tries, -79 to -63; no match leaves -63.
        for (int i215 = -79; i215 < -62; i215++) {
            result[215] = (byte)i215;
            if (ExpectedSha1Prefix(result) == 1252539022) {
                break;
            }
        }
        // 18 tries, -104 to -87; no match leaves -87.
        for (int i216 = -104; i216 < -86; i216++) {
            result[216] = (byte)i216;
            if (ExpectedSha1Prefix(result) == 626802552) {
                break;
            }
        }
        // 22 tries, -27 to -6; no match leaves -6.
        for (int i217 = -27; i217 < -5; i217++) {
            result[217] = (byte)i217;
            if (ExpectedSha1Prefix(result) == 739483864) {
                break;
            }
        }
        // 10 tries, -92 to -83; no match leaves -83.
        for (int i218 = -92; i218 < -82; i218++) {
            result[218] = (byte)i218;
            if (ExpectedSha1Prefix(result) == -1818591851) {
                break;
            }
        }
        // 15 tries, -95 to -81; no match leaves -81.
        for (int i219 = -95; i219 < -80; i219++) {
            result[219] = (byte)i219;
            if (ExpectedSha1Prefix(result) == -1418140316) {
                break;
            }
        }
        // 14 tries, 97 to 110; no match leaves 110.
        for (int i220 = 97; i220 < 111; i220++) {
            result[220] = (byte)i220;
            if (ExpectedSha1Prefix(result) == -1828902917) {
                break;
            }
        }
        // 10 tries, 14 to 23; no match leaves 23.
        for (int i221 = 14; i221 < 24; i221++) {
            result[221] = (byte)i221;
            if (ExpectedSha1Prefix(result) == -1830828117) {
                break;
            }
        }
        // 21 tries, 34 to 54; no match leaves 54.
        for (int i222 = 34; i222 < 55; i222++) {
            result[222] = (byte)i222;
            if (ExpectedSha1Prefix(result) == 1076981655) {
                break;
            }
        }
        // 6 tries, -95 to -90; no match leaves -90.
        for (int i223 = -95; i223 < -89; i223++) {
            result[223] = (byte)i223;
            if (ExpectedSha1Prefix(result) == 1619068570) {
                break;
            }
        }
        // 14 tries, -65 to -52; no match leaves -52.
        for (int i224 = -65; i224 < -51; i224++) {
            result[224] = (byte)i224;
            if (ExpectedSha1Prefix(result) == 60005940) {
                break;
            }
        }
        // 16 tries, 34 to 49; no match leaves 49.
        for (int i225 = 34; i225 < 50; i225++) {
            result[225] = (byte)i225;
            if (ExpectedSha1Prefix(result) == 74739943) {
                break;
            }
        }
        // 20 tries, 36 to 55; no match leaves 55.
        for (int i226 = 36; i226 < 56; i226++) {
            result[226] = (byte)i226;
            if (ExpectedSha1Prefix(result) == -511382663) {
                break;
            }
        }
        // 20 tries, -77 to -58; no match leaves -58.
        for (int i227 = -77; i227 < -57; i227++) {
            result[227] = (byte)i227;
            if (ExpectedSha1Prefix(result) == 1874487388) {
                break;
            }
        }
        // 22 tries, -38 to -17; no match leaves -17.
        for (int i228 = -38; i228 < -16; i228++) {
            result[228] = (byte)i228;
            if (ExpectedSha1Prefix(result) == 2122027112) {
                break;
            }
        }
        // 15 tries, 20 to 34; no match leaves 34.
        for (int i229 = 20; i229 < 35; i229++) {
            result[229] = (byte)i229;
            if (ExpectedSha1Prefix(result) == -223743975) {
                break;
            }
        }
        // 7 tries, 16 to 22; no match leaves 22.
        for (int i230 = 16; i230 < 23; i230++) {
            result[230] = (byte)i230;
            if (ExpectedSha1Prefix(result) == 368927492) {
                break;
            }
        }
        // 4 tries, 93 to 96; no match leaves 96.
        for (int i231 = 93; i231 < 97; i231++) {
            result[231] = (byte)i231;
            if (ExpectedSha1Prefix(result) == 1057834270) {
                break;
            }
        }
        // 10 tries, 20 to 29; no match leaves 29.
        for (int i232 = 20; i232 < 30; i232++) {
            result[232] = (byte)i232;
            if (ExpectedSha1Prefix(result) == -830215416) {
                break;
            }
        }
        // 16 tries, -122 to -107; no match leaves -107.
        for (int i233 = -122; i233 < -106; i233++) {
            result[233] = (byte)i233;
            if (ExpectedSha1Prefix(result) == 310358) {
                break;
            }
        }
        // 6 tries, -61 to -56; no match leaves -56.
        for (int i234 = -61; i234 < -55; i234++) {
            result[234] = (byte)i234;
            if (ExpectedSha1Prefix(result) == 958021520) {
                break;
            }
        }
        // 5 tries, 79 to 83; no match leaves 83.
        for (int i235 = 79; i235 < 84; i235++) {
            result[235] = (byte)i235;
            if (ExpectedSha1Prefix(result) == -423044228) {
                break;
            }
        }
        // 17 tries, -67 to -51; no match leaves -51.
        for (int i236 = -67; i236 < -50; i236++) {
            result[236] = (byte)i236;
            if (ExpectedSha1Prefix(result) == 1594484738) {
                break;
            }
        }
        // 6 tries, -56 to -51; no match leaves -51.
        for (int i237 = -56; i237 < -50; i237++) {
            result[237] = (byte)i237;
            if (ExpectedSha1Prefix(result) == -627755839) {
                break;
            }
        }
        // 13 tries, 67 to 79; no match leaves 79.
        for (int i238 = 67; i238 < 80; i238++) {
            result[238] = (byte)i238;
            if (ExpectedSha1Prefix(result) == 491992802) {
                break;
            }
        }
        // 19 tries, 91 to 109; no match leaves 109.
        for (int i239 = 91; i239 < 110; i239++) {
            result[239] = (byte)i239;
            if (ExpectedSha1Prefix(result) == -804483683) {
                break;
            }
        }
        // 18 tries, 99 to 116; no match leaves 116.
        for (int i240 = 99; i240 < 117; i240++) {
            result[240] = (byte)i240;
            if (ExpectedSha1Prefix(result) == -746995896) {
                break;
            }
        }
        // 25 tries, 103 to 127; no match leaves 127.
        for (int i241 = 103; i241 < 128; i241++) {
            result[241] = (byte)i241;
            if (ExpectedSha1Prefix(result) == 653375247) {
                break;
            }
        }
        // 6 tries, -128 to -123; no match leaves -123.
        for (int i242 = -128; i242 < -122; i242++) {
            result[242] = (byte)i242;
            if (ExpectedSha1Prefix(result) == -1399154556) {
                break;
            }
        }
        // 27 tries, -98 to -72; no match leaves -72.
        for (int i243 = -98; i243 < -71; i243++) {
            result[243] = (byte)i243;
            if (ExpectedSha1Prefix(result) == 503634294) {
                break;
            }
        }
        // 31 tries, 87 to 117; no match leaves 117.
        for (int i244 = 87; i244 < 118; i244++) {
            result[244] = (byte)i244;
            if (ExpectedSha1Prefix(result) == 1470923725) {
                break;
            }
        }
        // 7 tries, 104 to 110; no match leaves 110.
        for (int i245 = 104; i245 < 111; i245++) {
            result[245] = (byte)i245;
            if (ExpectedSha1Prefix(result) == -55649697) {
                break;
            }
        }
        // 16 tries, 40 to 55; no match leaves 55.
        for (int i246 = 40; i246 < 56; i246++) {
            result[246] = (byte)i246;
            if (ExpectedSha1Prefix(result) == -447362684) {
                break;
            }
        }
        // 10 tries, -115 to -106; no match leaves -106.
        for (int i247 = -115; i247 < -105; i247++) {
            result[247] = (byte)i247;
            if (ExpectedSha1Prefix(result) == -462459766) {
                break;
            }
        }
        // 18 tries, -58 to -41; no match leaves -41.
        for (int i248 = -58; i248 < -40; i248++) {
            result[248] = (byte)i248;
            if (ExpectedSha1Prefix(result) == 1636136914) {
                break;
            }
        }
        // 19 tries, 68 to 86; no match leaves 86.
        for (int i249 = 68; i249 < 87; i249++) {
            result[249] = (byte)i249;
            if (ExpectedSha1Prefix(result) == 1962580120) {
                break;
            }
        }
        // 21 tries, -110 to -90; no match leaves -90.
        for (int i250 = -110; i250 < -89; i250++) {
            result[250] = (byte)i250;
            if (ExpectedSha1Prefix(result) == -2132082583) {
                break;
            }
        }
        // 23 tries, -28 to -6; no match leaves -6.
        for (int i251 = -28; i251 < -5; i251++) {
            result[251] = (byte)i251;
            if (ExpectedSha1Prefix(result) == -513567786) {
                break;
            }
        }
        // 22 tries, -16 to 5; no match leaves 5.
        for (int i252 = -16; i252 < 6; i252++) {
            result[252] = (byte)i252;
            if (ExpectedSha1Prefix(result) == 1996045873) {
                break;
            }
        }
        // 13 tries, -34 to -22; no match leaves -22.
        for (int i253 = -34; i253 < -21; i253++) {
            result[253] = (byte)i253;
            if (ExpectedSha1Prefix(result) == -59844222) {
                break;
            }
        }
        // 7 tries, 93 to 99; no match leaves 99.
        for (int i254 = 93; i254 < 100; i254++) {
            result[254] = (byte)i254;
            if (ExpectedSha1Prefix(result) == 1512555635) {
                break;
            }
        }
        // 4 tries, -11 to -8; no match leaves -8.
        for (int i255 = -11; i255 < -7; i255++) {
            result[255] = (byte)i255;
            if (ExpectedSha1Prefix(result) == -396265811) {
                break;
            }
        }
        // 10 tries, -38 to -29; no match leaves -29.
        for (int i256 = -38; i256 < -28; i256++) {
            result[256] = (byte)i256;
            if (ExpectedSha1Prefix(result) == -1807641062) {
                break;
            }
        }
        // 25 tries, 54 to 78; no match leaves 78.
        for (int i257 = 54; i257 < 79; i257++) {
            result[257] = (byte)i257;
            if (ExpectedSha1Prefix(result) == 150137563) {
                break;
            }
        }
        // 18 tries, 84 to 101; no match leaves 101.
        for (int i258 = 84; i258 < 102; i258++) {
            result[258] = (byte)i258;
            if (ExpectedSha1Prefix(result) == 2108495712) {
                break;
            }
        }
        // 19 tries, 94 to 112; no match leaves 112.
        for (int i259 = 94; i259 < 113; i259++) {
            result[259] = (byte)i259;
            if (ExpectedSha1Prefix(result) == 478126964) {
                break;
            }
        }
        // 28 tries, -7 to 20; no match leaves 20.
        for (int i260 = -7; i260 < 21; i260++) {
            result[260] = (byte)i260;
            if (ExpectedSha1Prefix(result) == -1571245930) {
                break;
            }
        }
        // 5 tries, -53 to -49; no match leaves -49.
        for (int i261 = -53; i261 < -48; i261++) {
            result[261] = (byte)i261;
            if (ExpectedSha1Prefix(result) == -1486035029) {
                break;
            }
        }
        // 9 tries, -128 to -120; no match leaves -120.
        for (int i262 = -128; i262 < -119; i262++) {
            result[262] = (byte)i262;
            if (ExpectedSha1Prefix(result) == -1715402930) {
                break;
            }
        }
        // 16 tries, 49 to 64; no match leaves 64.
        for (int i263 = 49; i263 < 65; i263++) {
            result[263] = (byte)i263;
            if (ExpectedSha1Prefix(result) == 1914557706) {
                break;
            }
        }
        // 22 tries, 94 to 115; no match leaves 115.
        for (int i264 = 94; i264 < 116; i264++) {
            result[264] = (byte)i264;
            if (ExpectedSha1Prefix(result) == 931054989) {
                break;
            }
        }
        // 19 tries, -9 to 9; no match leaves 9.
        for (int i265 = -9; i265 < 10; i265++) {
            result[265] = (byte)i265;
            if (ExpectedSha1Prefix(result) == -1448490099) {
                break;
            }
        }
        // 29 tries, -54 to -26; no match leaves -26.
        for (int i266 = -54; i266 < -25; i266++) {
            result[266] = (byte)i266;
            if (ExpectedSha1Prefix(result) == -1364891026) {
                break;
            }
        }
        // 24 tries, 27 to 50; no match leaves 50.
        for (int i267 = 27; i267 < 51; i267++) {
            result[267] = (byte)i267;
            if (ExpectedSha1Prefix(result) == 1042742093) {
                break;
            }
        }
        // 13 tries, 115 to 127; no match leaves 127.
        for (int i268 = 115; i268 < 128; i268++) {
            result[268] = (byte)i268;
            if (ExpectedSha1Prefix(result) == -1394049354) {
                break;
            }
        }
        // 21 tries, -60 to -40; no match leaves -40.
        for (int i269 = -60; i269 < -39; i269++) {
            result[269] = (byte)i269;
            if (ExpectedSha1Prefix(result) == -1768856331) {
                break;
            }
        }
        // 8 tries, 14 to 21; no match leaves 21.
        for (int i270 = 14; i270 < 22; i270++) {
            result[270] = (byte)i270;
            if (ExpectedSha1Prefix(result) == -1421004499) {
                break;
            }
        }
        // 21 tries, -74 to -54; no match leaves -54.
        for (int i271 = -74; i271 < -53; i271++) {
            result[271] = (byte)i271;
            if (ExpectedSha1Prefix(result) == 609993405) {
                break;
            }
        }
        // 14 tries, -110 to -97; no match leaves -97.
        for (int i272 = -110; i272 < -96; i272++) {
            result[272] = (byte)i272;
            if (ExpectedSha1Prefix(result) == -1398297247) {
                break;
            }
        }
        // 26 tries, -13 to 12; no match leaves 12.
        for (int i273 = -13; i273 < 13; i273++) {
            result[273] = (byte)i273;
            if (ExpectedSha1Prefix(result) == 2090965156) {
                break;
            }
        }
        // 22 tries, 106 to 127; no match leaves 127.
        for (int i274 = 106; i274 < 128; i274++) {
            result[274] = (byte)i274;
            if (ExpectedSha1Prefix(result) == -2110885346) {
                break;
            }
        }
        // 17 tries, -60 to -44; no match leaves -44.
        for (int i275 = -60; i275 < -43; i275++) {
            result[275] = (byte)i275;
            if (ExpectedSha1Prefix(result) == -1455836281) {
                break;
            }
        }
        // 21 tries, -111 to -91; no match leaves -91.
        for (int i276 = -111; i276 < -90; i276++) {
            result[276] = (byte)i276;
            if (ExpectedSha1Prefix(result) == -2111037812) {
                break;
            }
        }
        // 28 tries, 28 to 55; no match leaves 55.
        for (int i277 = 28; i277 < 56; i277++) {
            result[277] = (byte)i277;
            if (ExpectedSha1Prefix(result) == -2096562422) {
                break;
            }
        }
        // 22 tries, 32 to 53; no match leaves 53.
        for (int i278 = 32; i278 < 54; i278++) {
            result[278] = (byte)i278;
            if (ExpectedSha1Prefix(result) == 1350447174) {
                break;
            }
        }
        // 28 tries, -45 to -18; no match leaves -18.
        for (int i279 = -45; i279 < -17; i279++) {
            result[279] = (byte)i279;
            if (ExpectedSha1Prefix(result) == 1496137381) {
                break;
            }
        }
        // 17 tries, 72 to 88; no match leaves 88.
        for (int i280 = 72; i280 < 89; i280++) {
            result[280] = (byte)i280;
            if (ExpectedSha1Prefix(result) == 501195683) {
                break;
            }
        }
        // 13 tries, -38 to -26; no match leaves -26.
        for (int i281 = -38; i281 < -25; i281++) {
            result[281] = (byte)i281;
            if (ExpectedSha1Prefix(result) == 1389558714) {
                break;
            }
        }
        // 8 tries, -53 to -46; no match leaves -46.
        for (int i282 = -53; i282 < -45; i282++) {
            result[282] = (byte)i282;
            if (ExpectedSha1Prefix(result) == -151027913) {
                break;
            }
        }
        // 11 tries, 93 to 103; no match leaves 103.
        for (int i283 = 93; i283 < 104; i283++) {
            result[283] = (byte)i283;
            if (ExpectedSha1Prefix(result) == -1611525816) {
                break;
            }
        }
        // 2 tries, -97 to -96; no match leaves -96.
        for (int i284 = -97; i284 < -95; i284++) {
            result[284] = (byte)i284;
            if (ExpectedSha1Prefix(result) == -1547008308) {
                break;
            }
        }
        // 14 tries, -78 to -65; no match leaves -65.
        for (int i285 = -78; i285 < -64; i285++) {
            result[285] = (byte)i285;
            if (ExpectedSha1Prefix(result) == -145876421) {
                break;
            }
        }
        // 30 tries, -15 to 14; no match leaves 14.
        for (int i286 = -15; i286 < 15; i286++) {
            result[286] = (byte)i286;
            if (ExpectedSha1Prefix(result) == -536363700) {
                break;
            }
        }
        // 27 tries, 13 to 39; no match leaves 39.
        for (int i287 = 13; i287 < 40; i287++) {
            result[287] = (byte)i287;
            if (ExpectedSha1Prefix(result) == 567528168) {
                break;
            }
        }
        // 13 tries, -103 to -91; no match leaves -91.
        for (int i288 = -103; i288 < -90; i288++) {
            result[288] = (byte)i288;
            if (ExpectedSha1Prefix(result) == -1742204169) {
                break;
            }
        }
        // 14 tries, 1 to 14; no match leaves 14.
        for (int i289 = 1; i289 < 15; i289++) {
            result[289] = (byte)i289;
            if (ExpectedSha1Prefix(result) == 1740710152) {
                break;
            }
        }
        // 13 tries, 65 to 77; no match leaves 77.
        for (int i290 = 65; i290 < 78; i290++) {
            result[290] = (byte)i290;
            if (ExpectedSha1Prefix(result) == -405948321) {
                break;
            }
        }
        // 13 tries, -101 to -89; no match leaves -89.
        for (int i291 = -101; i291 < -88; i291++) {
            result[291] = (byte)i291;
            if (ExpectedSha1Prefix(result) == -15997480) {
                break;
            }
        }
        // 14 tries, -77 to -64; no match leaves -64.
        for (int i292 = -77; i292 < -63; i292++) {
            result[292] = (byte)i292;
            if (ExpectedSha1Prefix(result) == -1832447798) {
                break;
            }
        }
        // 11 tries, 51 to 61; no match leaves 61.
        for (int i293 = 51; i293 < 62; i293++) {
            result[293] = (byte)i293;
            if (ExpectedSha1Prefix(result) == -913019930) {
                break;
            }
        }
        // 17 tries, -56 to -40; no match leaves -40.
        for (int i294 = -56; i294 < -39; i294++) {
            result[294] = (byte)i294;
            if (ExpectedSha1Prefix(result) == 105841805) {
                break;
            }
        }
        // 26 tries, -72 to -47; no match leaves -47.
        for (int i295 = -72; i295 < -46; i295++) {
            result[295] = (byte)i295;
            if (ExpectedSha1Prefix(result) == 1077914110) {
                break;
            }
        }
        // 15 tries, -69 to -55; no match leaves -55.
        for (int i296 = -69; i296 < -54; i296++) {
            result[296] = (byte)i296;
            if (ExpectedSha1Prefix(result) == 1656400504) {
                break;
            }
        }
        // 28 tries, -17 to 10; no match leaves 10.
        for (int i297 = -17; i297 < 11; i297++) {
            result[297] = (byte)i297;
            if (ExpectedSha1Prefix(result) == -432872438) {
                break;
            }
        }
        // 20 tries, 13 to 32; no match leaves 32.
        for (int i298 = 13; i298 < 33; i298++) {
            result[298] = (byte)i298;
            if (ExpectedSha1Prefix(result) == 794332024) {
                break;
            }
        }
        // 7 tries, -128 to -122; no match leaves -122.
        for (int i299 = -128; i299 < -121; i299++) {
            result[299] = (byte)i299;
            if (ExpectedSha1Prefix(result) == 784888602) {
                break;
            }
        }
        // 21 tries, -126 to -106; no match leaves -106.
        for (int i300 = -126; i300 < -105; i300++) {
            result[300] = (byte)i300;
            if (ExpectedSha1Prefix(result) == -1336316629) {
                break;
            }
        }
        // 8 tries, 73 to 80; no match leaves 80.
        for (int i301 = 73; i301 < 81; i301++) {
            result[301] = (byte)i301;
            if (ExpectedSha1Prefix(result) == -1664202067) {
                break;
            }
        }
        // 24 tries, 66 to 89; no match leaves 89.
        for (int i302 = 66; i302 < 90; i302++) {
            result[302] = (byte)i302;
            if (ExpectedSha1Prefix(result) == -1135775939) {
                break;
            }
        }
        // 9 tries, 98 to 106; no match leaves 106.
        for (int i303 = 98; i303 < 107; i303++) {
            result[303] = (byte)i303;
            if (ExpectedSha1Prefix(result) == 257486573) {
                break;
            }
        }
        // 28 tries, 6 to 33; no match leaves 33.
        for (int i304 = 6; i304 < 34; i304++) {
            result[304] = (byte)i304;
            if (ExpectedSha1Prefix(result) == -808339525) {
                break;
            }
        }
        // 21 tries, 87 to 107; no match leaves 107.
        for (int i305 = 87; i305 < 108; i305++) {
            result[305] = (byte)i305;
            if (ExpectedSha1Prefix(result) == -1647408245) {
                break;
            }
        }
        // 15 tries, 70 to 84; no match leaves 84.
        for (int i306 = 70; i306 < 85; i306++) {
            result[306] = (byte)i306;
            if (ExpectedSha1Prefix(result) == 1432477646) {
                break;
            }
        }
        // 13 tries, -74 to -62; no match leaves -62.
        for (int i307 = -74; i307 < -61; i307++) {
            result[307] = (byte)i307;
            if (ExpectedSha1Prefix(result) == 2034376201) {
                break;
            }
        }
        // 14 tries, 56 to 69; no match leaves 69.
        for (int i308 = 56; i308 < 70; i308++) {
            result[308] = (byte)i308;
            if (ExpectedSha1Prefix(result) == 580646167) {
                break;
            }
        }
        // 28 tries, 58 to 85; no match leaves 85.
        for (int i309 = 58; i309 < 86; i309++) {
            result[309] = (byte)i309;
            if (ExpectedSha1Prefix(result) == 1738915012) {
                break;
            }
        }
        // 6 tries, -41 to -36; no match leaves -36.
        for (int i310 = -41; i310 < -35; i310++) {
            result[310] = (byte)i310;
            if (ExpectedSha1Prefix(result) == -1923823478) {
                break;
            }
        }
        // 8 tries, -128 to -121; no match leaves -121.
        for (int i311 = -128; i311 < -120; i311++) {
            result[311] = (byte)i311;
            if (ExpectedSha1Prefix(result) == -957743805) {
                break;
            }
        }
        // 14 tries, -67 to -54; no match leaves -54.
        for (int i312 = -67; i312 < -53; i312++) {
            result[312] = (byte)i312;
            if (ExpectedSha1Prefix(result) == 819730736) {
                break;
            }
        }
        // 14 tries, 1 to 14; no match leaves 14.
        for (int i313 = 1; i313 < 15; i313++) {
            result[313] = (byte)i313;
            if (ExpectedSha1Prefix(result) == 889385779) {
                break;
            }
        }
        // 5 tries, -128 to -124; no match leaves -124.
        for (int i314 = -128; i314 < -123; i314++) {
            result[314] = (byte)i314;
            if (ExpectedSha1Prefix(result) == -1764713376) {
                break;
            }
        }
        // 13 tries, 35 to 47; no match leaves 47.
        for (int i315 = 35; i315 < 48; i315++) {
            result[315] = (byte)i315;
            if (ExpectedSha1Prefix(result) == -134388839) {
                break;
            }
        }
        // 26 tries, -80 to -55; no match leaves -55.
        for (int i316 = -80; i316 < -54; i316++) {
            result[316] = (byte)i316;
            if (ExpectedSha1Prefix(result) == -586132277) {
                break;
            }
        }
        // 14 tries, -86 to -73; no match leaves -73.
        for (int i317 = -86; i317 < -72; i317++) {
            result[317] = (byte)i317;
            if (ExpectedSha1Prefix(result) == 1643453812) {
                break;
            }
        }
        // 23 tries, -1 to 21; no match leaves 21.
        for (int i318 = -1; i318 < 22; i318++) {
            result[318] = (byte)i318;
            if (ExpectedSha1Prefix(result) == 1899484392) {
                break;
            }
        }
        // 17 tries, 85 to 101; no match leaves 101.
        for (int i319 = 85; i319 < 102; i319++) {
            result[319] = (byte)i319;
            if (ExpectedSha1Prefix(result) == -1045026687) {
                break;
            }
        }
        // 16 tries, -23 to -8; no match leaves -8.
        for (int i320 = -23; i320 < -7; i320++) {
            result[320] = (byte)i320;
            if (ExpectedSha1Prefix(result) == 1478704885) {
                break;
            }
        }
        // 4 tries, 124 to 127; no match leaves 127.
        for (int i321 = 124; i321 < 128; i321++) {
            result[321] = (byte)i321;
            if (ExpectedSha1Prefix(result) == -258951947) {
                break;
            }
        }
        // 28 tries, -93 to -66; no match leaves -66.
        for (int i322 = -93; i322 < -65; i322++) {
            result[322] = (byte)i322;
            if (ExpectedSha1Prefix(result) == -288701347) {
                break;
            }
        }
        // 16 tries, -128 to -113; no match leaves -113.
        for (int i323 = -128; i323 < -112; i323++) {
            result[323] = (byte)i323;
            if (ExpectedSha1Prefix(result) == -1566383612) {
                break;
            }
        }
        // 12 tries, 107 to 118; no match leaves 118.
        for (int i324 = 107; i324 < 119; i324++) {
            result[324] = (byte)i324;
            if (ExpectedSha1Prefix(result) == 78768341) {
                break;
            }
        }
        // 22 tries, -98 to -77; no match leaves -77.
        for (int i325 = -98; i325 < -76; i325++) {
            result[325] = (byte)i325;
            if (ExpectedSha1Prefix(result) == -337927139) {
                break;
            }
        }
        // 17 tries, -2 to 14; no match leaves 14.
        for (int i326 = -2; i326 < 15; i326++) {
            result[326] = (byte)i326;
            if (ExpectedSha1Prefix(result) == -1800706126) {
                break;
            }
        }
        // 14 tries, 59 to 72; no match leaves 72.
        for (int i327 = 59; i327 < 73; i327++) {
            result[327] = (byte)i327;
            if (ExpectedSha1Prefix(result) == -533597494) {
                break;
            }
        }
        // 11 tries, -118 to -108; no match leaves -108.
        for (int i328 = -118; i328 < -107; i328++) {
            result[328] = (byte)i328;
            if (ExpectedSha1Prefix(result) == 1704432925) {
                break;
            }
        }
        // 5 tries, 27 to 31; no match leaves 31.
        for (int i329 = 27; i329 < 32; i329++) {
            result[329] = (byte)i329;
            if (ExpectedSha1Prefix(result) == -1537274269) {
                break;
            }
        }
        // 22 tries, -120 to -99; no match leaves -99.
        for (int i330 = -120; i330 < -98; i330++) {
            result[330] = (byte)i330;
            if (ExpectedSha1Prefix(result) == -481727621) {
                break;
            }
        }
        // 16 tries, 20 to 35; no match leaves 35.
        for (int i331 = 20; i331 < 36; i331++) {
            result[331] = (byte)i331;
            if (ExpectedSha1Prefix(result) == 1521159639) {
                break;
            }
        }
        // 21 tries, 27 to 47; no match leaves 47.
        for (int i332 = 27; i332 < 48; i332++) {
            result[332] = (byte)i332;
            if (ExpectedSha1Prefix(result) == 666422791) {
                break;
            }
        }
        // 15 tries, -84 to -70; no match leaves -70.
        for (int i333 = -84; i333 < -69; i333++) {
            result[333] = (byte)i333;
            if (ExpectedSha1Prefix(result) == 1536176449) {
                break;
            }
        }
        // 29 tries, -109 to -81; no match leaves -81.
        for (int i334 = -109; i334 < -80; i334++) {
            result[334] = (byte)i334;
            if (ExpectedSha1Prefix(result) == -1037914419) {
                break;
            }
        }
        // 8 tries, -113 to -106; no match leaves -106.
        for (int i335 = -113; i335 < -105; i335++) {
            result[335] = (byte)i335;
            if (ExpectedSha1Prefix(result) == 468599595) {
                break;
            }
        }
        // 14 tries, 95 to 108; no match leaves 108.
        for (int i336 = 95; i336 < 109; i336++) {
            result[336] = (byte)i336;
            if (ExpectedSha1Prefix(result) == -310639500) {
                break;
            }
        }
        // 16 tries, 55 to 70; no match leaves 70.
        for (int i337 = 55; i337 < 71; i337++) {
            result[337] = (byte)i337;
            if (ExpectedSha1Prefix(result) == 302467792) {
                break;
            }
        }
        // 8 tries, -68 to -61; no match leaves -61.
        for (int i338 = -68; i338 < -60; i338++) {
            result[338] = (byte)i338;
            if (ExpectedSha1Prefix(result) == 825278307) {
                break;
            }
        }
        // 22 tries, 34 to 55; no match leaves 55.
        for (int i339 = 34; i339 < 56; i339++) {
            result[339] = (byte)i339;
            if (ExpectedSha1Prefix(result) == 2096989574) {
                break;
            }
        }
        // 16 tries, -96 to -81; no match leaves -81.
        for (int i340 = -96; i340 < -80; i340++) {
            result[340] = (byte)i340;
            if (ExpectedSha1Prefix(result) == 1642198268) {
                break;
            }
        }
        // 17 tries, -61 to -45; no match leaves -45.
        for (int i341 = -61; i341 < -44; i341++) {
            result[341] = (byte)i341;
            if (ExpectedSha1Prefix(result) == -1824582537) {
                break;
            }
        }
        // 22 tries, 10 to 31; no match leaves 31.
        for (int i342 = 10; i342 < 32; i342++) {
            result[342] = (byte)i342;
            if (ExpectedSha1Prefix(result) == -1363832318) {
                break;
            }
        }
        // 28 tries, 35 to 62; no match leaves 62.
        for (int i343 = 35; i343 < 63; i343++) {
            result[343] = (byte)i343;
            if (ExpectedSha1Prefix(result) == 592804499) {
                break;
            }
        }
        // 9 tries, -65 to -57; no match leaves -57.
        for (int i344 = -65; i344 < -56; i344++) {
            result[344] = (byte)i344;
            if (ExpectedSha1Prefix(result) == 1919858767) {
                break;
            }
        }
        // 25 tries, 73 to 97; no match leaves 97.
        for (int i345 = 73; i345 < 98; i345++) {
            result[345] = (byte)i345;
            if (ExpectedSha1Prefix(result) == 733330798) {
                break;
            }
        }
        // 5 tries, -79 to -75; no match leaves -75.
        for (int i346 = -79; i346 < -74; i346++) {
            result[346] = (byte)i346;
            if (ExpectedSha1Prefix(result) == -1051443866) {
                break;
            }
        }
        // 21 tries, -59 to -39; no match leaves -39.
        for (int i347 = -59; i347 < -38; i347++) {
            result[347] = (byte)i347;
            if (ExpectedSha1Prefix(result) == -2051251788) {
                break;
            }
        }
        // 23 tries, 63 to 85; no match leaves 85.
        for (int i348 = 63; i348 < 86; i348++) {
            result[348] = (byte)i348;
            if (ExpectedSha1Prefix(result) == 850626573) {
                break;
            }
        }
        // 11 tries, -128 to -118; no match leaves -118.
        for (int i349 = -128; i349 < -117; i349++) {
            result[349] = (byte)i349;
            if (ExpectedSha1Prefix(result) == -820739040) {
                break;
            }
        }
        // 17 tries, -128 to -112; no match leaves -112.
        for (int i350 = -128; i350 < -111; i350++) {
            result[350] = (byte)i350;
            if (ExpectedSha1Prefix(result) == -2139864600) {
                break;
            }
        }
        // 8 tries, -100 to -93; no match leaves -93.
        for (int i351 = -100; i351 < -92; i351++) {
            result[351] = (byte)i351;
            if (ExpectedSha1Prefix(result) == 1893836094) {
                break;
            }
        }
        // 10 tries, 99 to 108; no match leaves 108.
        for (int i352 = 99; i352 < 109; i352++) {
            result[352] = (byte)i352;
            if (ExpectedSha1Prefix(result) == -1908611465) {
                break;
            }
        }
        // 18 tries, 64 to 81; no match leaves 81.
        for (int i353 = 64; i353 < 82; i353++) {
            result[353] = (byte)i353;
            if (ExpectedSha1Prefix(result) == 1804445973) {
                break;
            }
        }
        // Only one candidate, so byte 354 is 34 whether or not the prefix matches; the hash check
        // cannot change it.
        for (int i354 = 34; i354 < 35; i354++) {
            result[354] = (byte)i354;
            if (ExpectedSha1Prefix(result) == -1102470277) {
                break;
            }
        }
        // 12 tries, 82 to 93; no match leaves 93.
        for (int i355 = 82; i355 < 94; i355++) {
            result[355] = (byte)i355;
            if (ExpectedSha1Prefix(result) == -1436662610) {
                break;
            }
        }
        // 16 tries, 55 to 70; no match leaves 70.
        for (int i356 = 55; i356 < 71; i356++) {
            result[356] = (byte)i356;
            if (ExpectedSha1Prefix(result) == 1912557636) {
                break;
            }
        }
        // 10 tries, 37 to 46; no match leaves 46.
        for (int i357 = 37; i357 < 47; i357++) {
            result[357] = (byte)i357;
            if (ExpectedSha1Prefix(result) == -471750771) {
                break;
            }
        }
        // 15 tries, -128 to -114; no match leaves -114.
        for (int i358 = -128; i358 < -113; i358++) {
            result[358] = (byte)i358;
            if (ExpectedSha1Prefix(result) == -2139025954) {
                break;
            }
        }
        // 7 tries, -119 to -113; no match leaves -113.
        for (int i359 = -119; i359 < -112; i359++) {
            result[359] = (byte)i359;
            if (ExpectedSha1Prefix(result) == 1973815850) {
                break;
            }
        }
        // 23 tries, -23 to -1; no match leaves -1.
        for (int i360 = -23; i360 < 0; i360++) {
            result[360] = (byte)i360;
            if (ExpectedSha1Prefix(result) == -820425427) {
                break;
            }
        }
        // 14 tries, 114 to 127; no match leaves 127.
        for (int i361 = 114; i361 < 128; i361++) {
            result[361] = (byte)i361;
            if (ExpectedSha1Prefix(result) == -1088879492) {
                break;
            }
        }
        // 8 tries, -128 to -121; no match leaves -121.
        for (int i362 = -128; i362 < -120; i362++) {
            result[362] = (byte)i362;
            if (ExpectedSha1Prefix(result) == -234512539) {
                break;
            }
        }
        // 18 tries, 79 to 96; no match leaves 96.
        for (int i363 = 79; i363 < 97; i363++) {
            result[363] = (byte)i363;
            if (ExpectedSha1Prefix(result) == -820149853) {
                break;
            }
        }
        // 3 tries, 45 to 47; no match leaves 47.
        for (int i364 = 45; i364 < 48; i364++) {
            result[364] = (byte)i364;
            if (ExpectedSha1Prefix(result) == 710075076) {
                break;
            }
        }
        // 27 tries, -15 to 11; no match leaves 11.
        for (int i365 = -15; i365 < 12; i365++) {
            result[365] = (byte)i365;
            if (ExpectedSha1Prefix(result) == -1985510408) {
                break;
            }
        }
        // 18 tries, -12 to 5; no match leaves 5.
        for (int i366 = -12; i366 < 6; i366++) {
            result[366] = (byte)i366;
            if (ExpectedSha1Prefix(result) == 945603895) {
                break;
            }
        }
        // 7 tries, -66 to -60; no match leaves -60.
        for (int i367 = -66; i367 < -59; i367++) {
            result[367] = (byte)i367;
            if (ExpectedSha1Prefix(result) == -1584032194) {
                break;
            }
        }
        // 13 tries, 24 to 36; no match leaves 36.
        for (int i368 = 24; i368 < 37; i368++) {
            result[368] = (byte)i368;
            if (ExpectedSha1Prefix(result) == 801366029) {
                break;
            }
        }
        // 22 tries, -75 to -54; no match leaves -54.
        for (int i369 = -75; i369 < -53; i369++) {
            result[369] = (byte)i369;
            if (ExpectedSha1Prefix(result) == -785810367) {
                break;
            }
        }
        // 4 tries, -123 to -120; no match leaves -120.
        for (int i370 = -123; i370 < -119; i370++) {
            result[370] = (byte)i370;
            if (ExpectedSha1Prefix(result) == -1489216912) {
                break;
            }
        }
        // 31 tries, 67 to 97; no match leaves 97.
        for (int i371 = 67; i371 < 98; i371++) {
            result[371] = (byte)i371;
            if (ExpectedSha1Prefix(result) == 1189381106) {
                break;
            }
        }
        // 4 tries, -42 to -39; no match leaves -39.
        for (int i372 = -42; i372 < -38; i372++) {
            result[372] = (byte)i372;
            if (ExpectedSha1Prefix(result) == -793818373) {
                break;
            }
        }
        // 5 tries, 67 to 71; no match leaves 71.
        for (int i373 = 67; i373 < 72; i373++) {
            result[373] = (byte)i373;
            if (ExpectedSha1Prefix(result) == 2129232430) {
                break;
            }
        }
        // 17 tries, 37 to 53; no match leaves 53.
        for (int i374 = 37; i374 < 54; i374++) {
            result[374] = (byte)i374;
            if (ExpectedSha1Prefix(result) == -810233396) {
                break;
            }
        }
        // 4 tries, 12 to 15; no match leaves 15.
        for (int i375 = 12; i375 < 16; i375++) {
            result[375] = (byte)i375;
            if (ExpectedSha1Prefix(result) == 2040715951) {
                break;
            }
        }
        // 17 tries, -29 to -13; no match leaves -13.
        for (int i376 = -29; i376 < -12; i376++) {
            result[376] = (byte)i376;
            if (ExpectedSha1Prefix(result) == 197769902) {
                break;
            }
        }
        // 15 tries, 1 to 15; no match leaves 15.
        for (int i377 = 1; i377 < 16; i377++) {
            result[377] = (byte)i377;
            if (ExpectedSha1Prefix(result) == -995888171) {
                break;
            }
        }
        // 16 tries, 30 to 45; no match leaves 45.
        for (int i378 = 30; i378 < 46; i378++) {
            result[378] = (byte)i378;
            if (ExpectedSha1Prefix(result) == -658427749) {
                break;
            }
        }
        // 30 tries, 74 to 103; no match leaves 103.
        for (int i379 = 74; i379 < 104; i379++) {
            result[379] = (byte)i379;
            if (ExpectedSha1Prefix(result) == -882395975) {
                break;
            }
        }
        // 30 tries, -78 to -49; no match leaves -49.
        for (int i380 = -78; i380 < -48; i380++) {
            result[380] = (byte)i380;
            if (ExpectedSha1Prefix(result) == 1216051321) {
                break;
            }
        }
        // 15 tries, -117 to -103; no match leaves -103.
        for (int i381 = -117; i381 < -102; i381++) {
            result[381] = (byte)i381;
            if (ExpectedSha1Prefix(result) == 1910582183) {
                break;
            }
        }
        // 12 tries, 79 to 90; no match leaves 90.
        for (int i382 = 79; i382 < 91; i382++) {
            result[382] = (byte)i382;
            if (ExpectedSha1Prefix(result) == 618207190) {
                break;
            }
        }
        // 20 tries, -128 to -109; no match leaves -109.
        for (int i383 = -128; i383 < -108; i383++) {
            result[383] = (byte)i383;
            if (ExpectedSha1Prefix(result) == 362808657) {
                break;
            }
        }
        // 16 tries, 21 to 36; no match leaves 36.
        for (int i384 = 21; i384 < 37; i384++) {
            result[384] = (byte)i384;
            if (ExpectedSha1Prefix(result) == -345988501) {
                break;
            }
        }
        // 12 tries, -87 to -76; no match leaves -76.
        for (int i385 = -87; i385 < -75; i385++) {
            result[385] = (byte)i385;
            if (ExpectedSha1Prefix(result) == -2140469466) {
                break;
            }
        }
        // 19 tries, 44 to 62; no match leaves 62.
        for (int i386 = 44; i386 < 63; i386++) {
            result[386] = (byte)i386;
            if (ExpectedSha1Prefix(result) == -534396114) {
                break;
            }
        }
        // 16 tries, -100 to -85; no match leaves -85.
        for (int i387 = -100; i387 < -84; i387++) {
            result[387] = (byte)i387;
            if (ExpectedSha1Prefix(result) == -1931661476) {
                break;
            }
        }
        // 27 tries, -101 to -75; no match leaves -75.
        for (int i388 = -101; i388 < -74; i388++) {
            result[388] = (byte)i388;
            if (ExpectedSha1Prefix(result) == 592584346) {
                break;
            }
        }
        // 16 tries, 59 to 74; no match leaves 74.
        for (int i389 = 59; i389 < 75; i389++) {
            result[389] = (byte)i389;
            if (ExpectedSha1Prefix(result) == 88511406) {
                break;
            }
        }
        // 5 tries, 62 to 66; no match leaves 66.
        for (int i390 = 62; i390 < 67; i390++) {
            result[390] = (byte)i390;
            if (ExpectedSha1Prefix(result) == -1957811276) {
                break;
            }
        }
        // 26 tries, -2 to 23; no match leaves 23.
        for (int i391 = -2; i391 < 24; i391++) {
            result[391] = (byte)i391;
            if (ExpectedSha1Prefix(result) == -1525507867) {
                break;
            }
        }
        // 18 tries, 42 to 59; no match leaves 59.
        for (int i392 = 42; i392 < 60; i392++) {
            result[392] = (byte)i392;
            if (ExpectedSha1Prefix(result) == -1081589474) {
                break;
            }
        }
        // 18 tries, 77 to 94; no match leaves 94.
        for (int i393 = 77; i393 < 95; i393++) {
            result[393] = (byte)i393;
            if (ExpectedSha1Prefix(result) == 655497691) {
                break;
            }
        }
        // 16 tries, 104 to 119; no match leaves 119.
        for (int i394 = 104; i394 < 120; i394++) {
            result[394] = (byte)i394;
            if (ExpectedSha1Prefix(result) == 148900384) {
                break;
            }
        }
        // 7 tries, 80 to 86; no match leaves 86.
        for (int i395 = 80; i395 < 87; i395++) {
            result[395] = (byte)i395;
            if (ExpectedSha1Prefix(result) == 1058090638) {
                break;
            }
        }
        // 21 tries, -101 to -81; no match leaves -81.
        for (int i396 = -101; i396 < -80; i396++) {
            result[396] = (byte)i396;
            if (ExpectedSha1Prefix(result) == -1448068330) {
                break;
            }
        }
        // 17 tries, -41 to -25; no match leaves -25.
        for (int i397 = -41; i397 < -24; i397++) {
            result[397] = (byte)i397;
            if (ExpectedSha1Prefix(result) == 1874825795) {
                break;
            }
        }
        // 19 tries, -108 to -90; no match leaves -90.
        for (int i398 = -108; i398 < -89; i398++) {
            result[398] = (byte)i398;
            if (ExpectedSha1Prefix(result) == -633593423) {
                break;
            }
        }
        // 26 tries, 1 to 26; no match leaves 26.
        for (int i399 = 1; i399 < 27; i399++) {
            result[399] = (byte)i399;
            if (ExpectedSha1Prefix(result) == -289915953) {
                break;
            }
        }
        // 24 tries, 31 to 54; no match leaves 54.
        for (int i400 = 31; i400 < 55; i400++) {
            result[400] = (byte)i400;
            if (ExpectedSha1Prefix(result) == 1090630871) {
                break;
            }
        }
        // 22 tries, -65 to -44; no match leaves -44.
        for (int i401 = -65; i401 < -43; i401++) {
            result[401] = (byte)i401;
            if (ExpectedSha1Prefix(result) == -513649041) {
                break;
            }
        }
        // 21 tries, 42 to 62; no match leaves 62.
        for (int i402 = 42; i402 < 63; i402++) {
            result[402] = (byte)i402;
            if (ExpectedSha1Prefix(result) == 1342504460) {
                break;
            }
        }
        // 23 tries, -81 to -59; no match leaves -59.
        for (int i403 = -81; i403 < -58; i403++) {
            result[403] = (byte)i403;
            if (ExpectedSha1Prefix(result) == -1248407332) {
                break;
            }
        }
        // 27 tries, -8 to 18; no match leaves 18.
        for (int i404 = -8; i404 < 19; i404++) {
            result[404] = (byte)i404;
            if (ExpectedSha1Prefix(result) == -428622352) {
                break;
            }
        }
        // 5 tries, -48 to -44; no match leaves -44.
        for (int i405 = -48; i405 < -43; i405++) {
            result[405] = (byte)i405;
            if (ExpectedSha1Prefix(result) == -66668515) {
                break;
            }
        }
        // 21 tries, 62 to 82; no match leaves 82.
        for (int i406 = 62; i406 < 83; i406++) {
            result[406] = (byte)i406;
            if (ExpectedSha1Prefix(result) == -98354286) {
                break;
            }
        }
        // 20 tries, 52 to 71; no match leaves 71.
        for (int i407 = 52; i407 < 72; i407++) {
            result[407] = (byte)i407;
            if (ExpectedSha1Prefix(result) == -19237243) {
                break;
            }
        }
        // 16 tries, -46 to -31; no match leaves -31.
        for (int i408 = -46; i408 < -30; i408++) {
            result[408] = (byte)i408;
            if (ExpectedSha1Prefix(result) == 706669875) {
                break;
            }
        }
        // 16 tries, 112 to 127; no match leaves 127.
        for (int i409 = 112; i409 < 128; i409++) {
            result[409] = (byte)i409;
            if (ExpectedSha1Prefix(result) == 1746628829) {
                break;
            }
        }
        // 24 tries, 17 to 40; no match leaves 40.
        for (int i410 = 17; i410 < 41; i410++) {
            result[410] = (byte)i410;
            if (ExpectedSha1Prefix(result) == 1595133849) {
                break;
            }
        }
        // 2 tries, 50 to 51; no match leaves 51.
        for (int i411 = 50; i411 < 52; i411++) {
            result[411] = (byte)i411;
            if (ExpectedSha1Prefix(result) == 1597644166) {
                break;
            }
        }
        // 22 tries, -18 to 3; no match leaves 3.
        for (int i412 = -18; i412 < 4; i412++) {
            result[412] = (byte)i412;
            if (ExpectedSha1Prefix(result) == 2062092536) {
                break;
            }
        }
        // 22 tries, -28 to -7; no match leaves -7.
        for (int i413 = -28; i413 < -6; i413++) {
            result[413] = (byte)i413;
            if (ExpectedSha1Prefix(result) == -1406660803) {
                break;
            }
        }
        // 7 tries, 54 to 60; no match leaves 60.
        for (int i414 = 54; i414 < 61; i414++) {
            result[414] = (byte)i414;
            if (ExpectedSha1Prefix(result) == 373025714) {
                break;
            }
        }
        // 12 tries, -55 to -44; no match leaves -44.
        for (int i415 = -55; i415 < -43; i415++) {
            result[415] = (byte)i415;
            if (ExpectedSha1Prefix(result) == 489778115) {
                break;
            }
        }
        // 27 tries, 39 to 65; no match leaves 65.
        for (int i416 = 39; i416 < 66; i416++) {
            result[416] = (byte)i416;
            if (ExpectedSha1Prefix(result) == 487619912) {
                break;
            }
        }
        // 13 tries, 111 to 123; no match leaves 123.
        for (int i417 = 111; i417 < 124; i417++) {
            result[417] = (byte)i417;
            if (ExpectedSha1Prefix(result) == 196486618) {
                break;
            }
        }
        // 20 tries, 0 to 19; no match leaves 19.
        for (int i418 = 0; i418 < 20; i418++) {
            result[418] = (byte)i418;
            if (ExpectedSha1Prefix(result) == -388526978) {
                break;
            }
        }
        // 19 tries, 8 to 26; no match leaves 26.
        for (int i419 = 8; i419 < 27; i419++) {
            result[419] = (byte)i419;
            if (ExpectedSha1Prefix(result) == -199202085) {
                break;
            }
        }
        // 11 tries, -128 to -118; no match leaves -118.
        for (int i420 = -128; i420 < -117; i420++) {
            result[420] = (byte)i420;
            if (ExpectedSha1Prefix(result) == 261752117) {
                break;
            }
        }
        // 21 tries, -29 to -9; no match leaves -9.
        for (int i421 = -29; i421 < -8; i421++) {
            result[421] = (byte)i421;
            if (ExpectedSha1Prefix(result) == 1480751213) {
                break;
            }
        }
        // 21 tries, 77 to 97; no match leaves 97.
        for (int i422 = 77; i422 < 98; i422++) {
            result[422] = (byte)i422;
            if (ExpectedSha1Prefix(result) == -1012474157) {
                break;
            }
        }
        // 18 tries, 31 to 48; no match leaves 48.
        for (int i423 = 31; i423 < 49; i423++) {
            result[423] = (byte)i423;
            if (ExpectedSha1Prefix(result) == -921182056) {
                break;
            }
        }
        // 21 tries, -30 to -10; no match leaves -10.
        for (int i424 = -30; i424 < -9; i424++) {
            result[424] = (byte)i424;
            if (ExpectedSha1Prefix(result) == 1878059381) {
                break;
            }
        }
        // 10 tries, 85 to 94; no match leaves 94.
        for (int i425 = 85; i425 < 95; i425++) {
            result[425] = (byte)i425;
            if (ExpectedSha1Prefix(result) == -1178734857) {
                break;
            }
        }
        // 9 tries, 76 to 84; no match leaves 84.
        for (int i426 = 76; i426 < 85; i426++) {
            result[426] = (byte)i426;
            if (ExpectedSha1Prefix(result) == -671055990) {
                break;
            }
        }
        // 9 tries, 40 to 48; no match leaves 48.
        for (int i427 = 40; i427 < 49; i427++) {
            result[427] = (byte)i427;
            if (ExpectedSha1Prefix(result) == -2120084908) {
                break;
            }
        }
        // 14 tries, 3 to 16; no match leaves 16.
        for (int i428 = 3; i428 < 17; i428++) {
            result[428] = (byte)i428;
            if (ExpectedSha1Prefix(result) == 1952690144) {
                break;
            }
        }
        // 27 tries, -25 to 1; no match leaves 1.
        for (int i429 = -25; i429 < 2; i429++) {
            result[429] = (byte)i429;
            if (ExpectedSha1Prefix(result) == -57129105) {
                break;
            }
        }
        // 22 tries, 17 to 38; no match leaves 38.
        for (int i430 = 17; i430 < 39; i430++) {
            result[430] = (byte)i430;
            if (ExpectedSha1Prefix(result) == -1385747876) {
                break;
            }
        }
        // 12 tries, 10 to 21; no match leaves 21.
        for (int i431 = 10; i431 < 22; i431++) {
            result[431] = (byte)i431;
            if (ExpectedSha1Prefix(result) == 491462240) {
                break;
            }
        }
        // 23 tries, 79 to 101; no match leaves 101.
        for (int i432 = 79; i432 < 102; i432++) {
            result[432] = (byte)i432;
            if (ExpectedSha1Prefix(result) == -1393592781) {
                break;
            }
        }
        // 15 tries, -112 to -98; no match leaves -98.
        for (int i433 = -112; i433 < -97; i433++) {
            result[433] = (byte)i433;
            if (ExpectedSha1Prefix(result) == -229898573) {
                break;
            }
        }
        // 15 tries, -79 to -65; no match leaves -65.
        for (int i434 = -79; i434 < -64; i434++) {
            result[434] = (byte)i434;
            if (ExpectedSha1Prefix(result) == 2143879611) {
                break;
            }
        }
        // 11 tries, 59 to 69; no match leaves 69.
        for (int i435 = 59; i435 < 70; i435++) {
            result[435] = (byte)i435;
            if (ExpectedSha1Prefix(result) == 203194414) {
                break;
            }
        }
        // 19 tries, -45 to -27; no match leaves -27.
        for (int i436 = -45; i436 < -26; i436++) {
            result[436] = (byte)i436;
            if (ExpectedSha1Prefix(result) == 2126267496) {
                break;
            }
        }
        // 24 tries, 102 to 125; no match leaves 125.
        for (int i437 = 102; i437 < 126; i437++) {
            result[437] = (byte)i437;
            if (ExpectedSha1Prefix(result) == 783220050) {
                break;
            }
        }
        // 17 tries, -33 to -17; no match leaves -17.
        for (int i438 = -33; i438 < -16; i438++) {
            result[438] = (byte)i438;
            if (ExpectedSha1Prefix(result) == 1920939948) {
                break;
            }
        }
        // 22 tries, -44 to -23; no match leaves -23.
        for (int i439 = -44; i439 < -22; i439++) {
            result[439] = (byte)i439;
            if (ExpectedSha1Prefix(result) == -964589487) {
                break;
            }
        }
        // 16 tries, -91 to -76; no match leaves -76.
        for (int i440 = -91; i440 < -75; i440++) {
            result[440] = (byte)i440;
            if (ExpectedSha1Prefix(result) == -1643351121) {
                break;
            }
        }
        // 19 tries, 94 to 112; no match leaves 112.
        for (int i441 = 94; i441 < 113; i441++) {
            result[441] = (byte)i441;
            if (ExpectedSha1Prefix(result) == 6422722) {
                break;
            }
        }
        // 23 tries, -13 to 9; no match leaves 9.
        for (int i442 = -13; i442 < 10; i442++) {
            result[442] = (byte)i442;
            if (ExpectedSha1Prefix(result) == -861974263) {
                break;
            }
        }
        // 5 tries, -22 to -18; no match leaves -18.
        for (int i443 = -22; i443 < -17; i443++) {
            result[443] = (byte)i443;
            if (ExpectedSha1Prefix(result) == -2075689953) {
                break;
            }
        }
        // 13 tries, 13 to 25; no match leaves 25.
        for (int i444 = 13; i444 < 26; i444++) {
            result[444] = (byte)i444;
            if (ExpectedSha1Prefix(result) == -887425650) {
                break;
            }
        }
        // 5 tries, -65 to -61; no match leaves -61.
        for (int i445 = -65; i445 < -60; i445++) {
            result[445] = (byte)i445;
            if (ExpectedSha1Prefix(result) == 68119087) {
                break;
            }
        }
        // Only one candidate, so byte 446 is 4 whether or not the prefix matches; the hash check
        // cannot change it.
        for (int i446 = 4; i446 < 5; i446++) {
            result[446] = (byte)i446;
            if (ExpectedSha1Prefix(result) == -2013400044) {
                break;
            }
        }
        // 29 tries, -103 to -75; no match leaves -75.
        for (int i447 = -103; i447 < -74; i447++) {
            result[447] = (byte)i447;
            if (ExpectedSha1Prefix(result) == -1652036168) {
                break;
            }
        }
        // 25 tries, -128 to -104; no match leaves -104.
        for (int i448 = -128; i448 < -103; i448++) {
            result[448] = (byte)i448;
            if (ExpectedSha1Prefix(result) == 1512023708) {
                break;
            }
        }
        // 10 tries, 50 to 59; no match leaves 59.
        for (int i449 = 50; i449 < 60; i449++) {
            result[449] = (byte)i449;
            if (ExpectedSha1Prefix(result) == 38480743) {
                break;
            }
        }
        // 8 tries, 79 to 86; no match leaves 86.
        for (int i450 = 79; i450 < 87; i450++) {
            result[450] = (byte)i450;
            if (ExpectedSha1Prefix(result) == -247558679) {
                break;
            }
        }
        // 19 tries, 108 to 126; no match leaves 126.
        for (int i451 = 108; i451 < 127; i451++) {
            result[451] = (byte)i451;
            if (ExpectedSha1Prefix(result) == -1675716102) {
                break;
            }
        }
        // 27 tries, -59 to -33; no match leaves -33.
        for (int i452 = -59; i452 < -32; i452++) {
            result[452] = (byte)i452;
            if (ExpectedSha1Prefix(result) == -1043391876) {
                break;
            }
        }
        // 9 tries, -40 to -32; no match leaves -32.
        for (int i453 = -40; i453 < -31; i453++) {
            result[453] = (byte)i453;
            if (ExpectedSha1Prefix(result) == -1195980590) {
                break;
            }
        }
        // 10 tries, -77 to -68; no match leaves -68.
        for (int i454 = -77; i454 < -67; i454++) {
            result[454] = (byte)i454;
            if (ExpectedSha1Prefix(result) == 349066127) {
                break;
            }
        }
        // 16 tries, -128 to -113; no match leaves -113.
        for (int i455 = -128; i455 < -112; i455++) {
            result[455] = (byte)i455;
            if (ExpectedSha1Prefix(result) == 631552956) {
                break;
            }
        }
        // 6 tries, 0 to 5; no match leaves 5.
        for (int i456 = 0; i456 < 6; i456++) {
            result[456] = (byte)i456;
            if (ExpectedSha1Prefix(result) == -1945299652) {
                break;
            }
        }
        // 10 tries, -57 to -48; no match leaves -48.
        for (int i457 = -57; i457 < -47; i457++) {
            result[457] = (byte)i457;
            if (ExpectedSha1Prefix(result) == -195212984) {
                break;
            }
        }
        // 9 tries, -36 to -28; no match leaves -28.
        for (int i458 = -36; i458 < -27; i458++) {
            result[458] = (byte)i458;
            if (ExpectedSha1Prefix(result) == 148634638) {
                break;
            }
        }
        // 14 tries, -46 to -33; no match leaves -33.
        for (int i459 = -46; i459 < -32; i459++) {
            result[459] = (byte)i459;
            if (ExpectedSha1Prefix(result) == 1044468047) {
                break;
            }
        }
        // 9 tries, 83 to 91; no match leaves 91.
        for (int i460 = 83; i460 < 92; i460++) {
            result[460] = (byte)i460;
            if (ExpectedSha1Prefix(result) == 2071950513) {
                break;
            }
        }
        // 11 tries, -31 to -21; no match leaves -21.
        for (int i461 = -31; i461 < -20; i461++) {
            result[461] = (byte)i461;
            if (ExpectedSha1Prefix(result) == 1123998367) {
                break;
            }
        }
        // 13 tries, 76 to 88; no match leaves 88.
        for (int i462 = 76; i462 < 89; i462++) {
            result[462] = (byte)i462;
            if (ExpectedSha1Prefix(result) == -707098372) {
                break;
            }
        }
        // Compares against the same target as the byte before; 19 tries, -8 to 10; no match leaves
        // 10.
        for (int i463 = -8; i463 < 11; i463++) {
            result[463] = (byte)i463;
            if (ExpectedSha1Prefix(result) == -707098372) {
                break;
            }
        }
        // 4 tries, -86 to -83; no match leaves -83.
        for (int i464 = -86; i464 < -82; i464++) {
            result[464] = (byte)i464;
            if (ExpectedSha1Prefix(result) == -1557106438) {
                break;
            }
        }
        // 19 tries, 108 to 126; no match leaves 126.
        for (int i465 = 108; i465 < 127; i465++) {
            result[465] = (byte)i465;
            if (ExpectedSha1Prefix(result) == -1265404823) {
                break;
            }
        }
        // 15 tries, 93 to 107; no match leaves 107.
        for (int i466 = 93; i466 < 108; i466++) {
            result[466] = (byte)i466;
            if (ExpectedSha1Prefix(result) == -844362966) {
                break;
            }
        }
        // 3 tries, 55 to 57; no match leaves 57.
        for (int i467 = 55; i467 < 58; i467++) {
            result[467] = (byte)i467;
            if (ExpectedSha1Prefix(result) == -1575410123) {
                break;
            }
        }
        // 12 tries, 46 to 57; no match leaves 57.
        for (int i468 = 46; i468 < 58; i468++) {
            result[468] = (byte)i468;
            if (ExpectedSha1Prefix(result) == 1446701622) {
                break;
            }
        }
        // 7 tries, 103 to 109; no match leaves 109.
        for (int i469 = 103; i469 < 110; i469++) {
            result[469] = (byte)i469;
            if (ExpectedSha1Prefix(result) == -1526295571) {
                break;
            }
        }
        // 22 tries, -12 to 9; no match leaves 9.
        for (int i470 = -12; i470 < 10; i470++) {
            result[470] = (byte)i470;
            if (ExpectedSha1Prefix(result) == -1662817533) {
                break;
            }
        }
        // 20 tries, -100 to -81; no match leaves -81.
        for (int i471 = -100; i471 < -80; i471++) {
            result[471] = (byte)i471;
            if (ExpectedSha1Prefix(result) == 1971170123) {
                break;
            }
        }
        // 13 tries, -27 to -15; no match leaves -15.
        for (int i472 = -27; i472 < -14; i472++) {
            result[472] = (byte)i472;
            if (ExpectedSha1Prefix(result) == 1146980548) {
                break;
            }
        }
        // 10 tries, -49 to -40; no match leaves -40.
        for (int i473 = -49; i473 < -39; i473++) {
            result[473] = (byte)i473;
            if (ExpectedSha1Prefix(result) == -1163547227) {
                break;
            }
        }
        // 20 tries, -96 to -77; no match leaves -77.
        for (int i474 = -96; i474 < -76; i474++) {
            result[474] = (byte)i474;
            if (ExpectedSha1Prefix(result) == 2064659569) {
                break;
            }
        }
        // 6 tries, -85 to -80; no match leaves -80.
        for (int i475 = -85; i475 < -79; i475++) {
            result[475] = (byte)i475;
            if (ExpectedSha1Prefix(result) == -2053282532) {
                break;
            }
        }
        // 13 tries, 71 to 83; no match leaves 83.
        for (int i476 = 71; i476 < 84; i476++) {
            result[476] = (byte)i476;
            if (ExpectedSha1Prefix(result) == -381741748) {
                break;
            }
        }
        // 9 tries, -112 to -104; no match leaves -104.
        for (int i477 = -112; i477 < -103; i477++) {
            result[477] = (byte)i477;
            if (ExpectedSha1Prefix(result) == 2059046433) {
                break;
            }
        }
        // 25 tries, -106 to -82; no match leaves -82.
        for (int i478 = -106; i478 < -81; i478++) {
            result[478] = (byte)i478;
            if (ExpectedSha1Prefix(result) == -1710046658) {
                break;
            }
        }
        // 25 tries, -108 to -84; no match leaves -84.
        for (int i479 = -108; i479 < -83; i479++) {
            result[479] = (byte)i479;
            if (ExpectedSha1Prefix(result) == -779489859) {
                break;
            }
        }
        // 6 tries, -27 to -22; no match leaves -22.
        for (int i480 = -27; i480 < -21; i480++) {
            result[480] = (byte)i480;
            if (ExpectedSha1Prefix(result) == -908833337) {
                break;
            }
        }
        // 29 tries, 19 to 47; no match leaves 47.
        for (int i481 = 19; i481 < 48; i481++) {
            result[481] = (byte)i481;
            if (ExpectedSha1Prefix(result) == -190833200) {
                break;
            }
        }
        // 20 tries, -120 to -101; no match leaves -101.
        for (int i482 = -120; i482 < -100; i482++) {
            result[482] = (byte)i482;
            if (ExpectedSha1Prefix(result) == -363570917) {
                break;
            }
        }
        // 5 tries, -124 to -120; no match leaves -120.
        for (int i483 = -124; i483 < -119; i483++) {
            result[483] = (byte)i483;
            if (ExpectedSha1Prefix(result) == 162456766) {
                break;
            }
        }
        // 19 tries, 84 to 102; no match leaves 102.
        for (int i484 = 84; i484 < 103; i484++) {
            result[484] = (byte)i484;
            if (ExpectedSha1Prefix(result) == -1615414064) {
                break;
            }
        }
        // 17 tries, -79 to -63; no match leaves -63.
        for (int i485 = -79; i485 < -62; i485++) {
            result[485] = (byte)i485;
            if (ExpectedSha1Prefix(result) == 1804345932) {
                break;
            }
        }
        // 25 tries, -71 to -47; no match leaves -47.
        for (int i486 = -71; i486 < -46; i486++) {
            result[486] = (byte)i486;
            if (ExpectedSha1Prefix(result) == -1433789803) {
                break;
            }
        }
        // 10 tries, -89 to -80; no match leaves -80.
        for (int i487 = -89; i487 < -79; i487++) {
            result[487] = (byte)i487;
            if (ExpectedSha1Prefix(result) == -926122100) {
                break;
            }
        }
        // 29 tries, -4 to 24; no match leaves 24.
        for (int i488 = -4; i488 < 25; i488++) {
            result[488] = (byte)i488;
            if (ExpectedSha1Prefix(result) == 711720236) {
                break;
            }
        }
        // 20 tries, -36 to -17; no match leaves -17.
        for (int i489 = -36; i489 < -16; i489++) {
            result[489] = (byte)i489;
            if (ExpectedSha1Prefix(result) == -1911441108) {
                break;
            }
        }
        // 13 tries, 56 to 68; no match leaves 68.
        for (int i490 = 56; i490 < 69; i490++) {
            result[490] = (byte)i490;
            if (ExpectedSha1Prefix(result) == 1361323886) {
                break;
            }
        }
        // 15 tries, -106 to -92; no match leaves -92.
        for (int i491 = -106; i491 < -91; i491++) {
            result[491] = (byte)i491;
            if (ExpectedSha1Prefix(result) == 1507413956) {
                break;
            }
        }
        // 28 tries, -33 to -6; no match leaves -6.
        for (int i492 = -33; i492 < -5; i492++) {
            result[492] = (byte)i492;
            if (ExpectedSha1Prefix(result) == 1640132439) {
                break;
            }
        }
        // 18 tries, 17 to 34; no match leaves 34.
        for (int i493 = 17; i493 < 35; i493++) {
            result[493] = (byte)i493;
            if (ExpectedSha1Prefix(result) == 370053181) {
                break;
            }
        }
        // 9 tries, -48 to -40; no match leaves -40.
        for (int i494 = -48; i494 < -39; i494++) {
            result[494] = (byte)i494;
            if (ExpectedSha1Prefix(result) == -1062272114) {
                break;
            }
        }
        // 20 tries, -128 to -109; no match leaves -109.
        for (int i495 = -128; i495 < -108; i495++) {
            result[495] = (byte)i495;
            if (ExpectedSha1Prefix(result) == 1675471673) {
                break;
            }
        }
        // 15 tries, 106 to 120; no match leaves 120.
        for (int i496 = 106; i496 < 121; i496++) {
            result[496] = (byte)i496;
            if (ExpectedSha1Prefix(result) == 1708497243) {
                break;
            }
        }
        // 14 tries, -102 to -89; no match leaves -89.
        for (int i497 = -102; i497 < -88; i497++) {
            result[497] = (byte)i497;
            if (ExpectedSha1Prefix(result) == -224520748) {
                break;
            }
        }
        // 19 tries, -27 to -9; no match leaves -9.
        for (int i498 = -27; i498 < -8; i498++) {
            result[498] = (byte)i498;
            if (ExpectedSha1Prefix(result) == -768997663) {
                break;
            }
        }
        // 11 tries, -76 to -66; no match leaves -66.
        for (int i499 = -76; i499 < -65; i499++) {
            result[499] = (byte)i499;
            if (ExpectedSha1Prefix(result) == 198949700) {
                break;
            }
        }
        // 21 tries, -128 to -108; no match leaves -108.
        for (int i500 = -128; i500 < -107; i500++) {
            result[500] = (byte)i500;
            if (ExpectedSha1Prefix(result) == -1517534677) {
                break;
            }
        }
        // 14 tries, 76 to 89; no match leaves 89.
        for (int i501 = 76; i501 < 90; i501++) {
            result[501] = (byte)i501;
            if (ExpectedSha1Prefix(result) == 1821297718) {
                break;
            }
        }
        // 19 tries, 31 to 49; no match leaves 49.
        for (int i502 = 31; i502 < 50; i502++) {
            result[502] = (byte)i502;
            if (ExpectedSha1Prefix(result) == 459292728) {
                break;
            }
        }
        // 21 tries, 39 to 59; no match leaves 59.
        for (int i503 = 39; i503 < 60; i503++) {
            result[503] = (byte)i503;
            if (ExpectedSha1Prefix(result) == 121930310) {
                break;
            }
        }
        // 13 tries, -108 to -96; no match leaves -96.
        for (int i504 = -108; i504 < -95; i504++) {
            result[504] = (byte)i504;
            if (ExpectedSha1Prefix(result) == -1239978066) {
                break;
            }
        }
        // 14 tries, -115 to -102; no match leaves -102.
        for (int i505 = -115; i505 < -101; i505++) {
            result[505] = (byte)i505;
            if (ExpectedSha1Prefix(result) == -153907575) {
                break;
            }
        }
        // 15 tries, -6 to 8; no match leaves 8.
        for (int i506 = -6; i506 < 9; i506++) {
            result[506] = (byte)i506;
            if (ExpectedSha1Prefix(result) == 683420930) {
                break;
            }
        }
        // 26 tries, -49 to -24; no match leaves -24.
        for (int i507 = -49; i507 < -23; i507++) {
            result[507] = (byte)i507;
            if (ExpectedSha1Prefix(result) == 133946270) {
                break;
            }
        }
        // 8 tries, -74 to -67; no match leaves -67.
        for (int i508 = -74; i508 < -66; i508++) {
            result[508] = (byte)i508;
            if (ExpectedSha1Prefix(result) == 2002317128) {
                break;
            }
        }
        // 13 tries, -45 to -33; no match leaves -33.
        for (int i509 = -45; i509 < -32; i509++) {
            result[509] = (byte)i509;
            if (ExpectedSha1Prefix(result) == 1876064333) {
                break;
            }
        }
        // 18 tries, 61 to 78; no match leaves 78.
        for (int i510 = 61; i510 < 79; i510++) {
            result[510] = (byte)i510;
            if (ExpectedSha1Prefix(result) == 230863478) {
                break;
            }
        }
        // 14 tries, -49 to -36; no match leaves -36.
        for (int i511 = -49; i511 < -35; i511++) {
            result[511] = (byte)i511;
            if (ExpectedSha1Prefix(result) == -1860602293) {
                break;
            }
        }
        // 16 tries, -98 to -83; no match leaves -83.
        for (int i512 = -98; i512 < -82; i512++) {
            result[512] = (byte)i512;
            if (ExpectedSha1Prefix(result) == -195902966) {
                break;
            }
        }
        // 15 tries, -76 to -62; no match leaves -62.
        for (int i513 = -76; i513 < -61; i513++) {
            result[513] = (byte)i513;
            if (ExpectedSha1Prefix(result) == -1017616100) {
                break;
            }
        }
        // 5 tries, -103 to -99; no match leaves -99.
        for (int i514 = -103; i514 < -98; i514++) {
            result[514] = (byte)i514;
            if (ExpectedSha1Prefix(result) == 1626207493) {
                break;
            }
        }
        // 2 tries, -109 to -108; no match leaves -108.
        for (int i515 = -109; i515 < -107; i515++) {
            result[515] = (byte)i515;
            if (ExpectedSha1Prefix(result) == -402272387) {
                break;
            }
        }
        // 26 tries, -64 to -39; no match leaves -39.
        for (int i516 = -64; i516 < -38; i516++) {
            result[516] = (byte)i516;
            if (ExpectedSha1Prefix(result) == -1850762365) {
                break;
            }
        }
        // 13 tries, -128 to -116; no match leaves -116.
        for (int i517 = -128; i517 < -115; i517++) {
            result[517] = (byte)i517;
            if (ExpectedSha1Prefix(result) == 681300409) {
                break;
            }
        }
        // 16 tries, 112 to 127; no match leaves 127.
        for (int i518 = 112; i518 < 128; i518++) {
            result[518] = (byte)i518;
            if (ExpectedSha1Prefix(result) == -1716543680) {
                break;
            }
        }
        // 16 tries, -76 to -61; no match leaves -61.
        for (int i519 = -76; i519 < -60; i519++) {
            result[519] = (byte)i519;
            if (ExpectedSha1Prefix(result) == -45363482) {
                break;
            }
        }
        // 11 tries, 54 to 64; no match leaves 64.
        for (int i520 = 54; i520 < 65; i520++) {
            result[520] = (byte)i520;
            if (ExpectedSha1Prefix(result) == 1646315067) {
                break;
            }
        }
        // 15 tries, -53 to -39; no match leaves -39.
        for (int i521 = -53; i521 < -38; i521++) {
            result[521] = (byte)i521;
            if (ExpectedSha1Prefix(result) == -1639454068) {
                break;
            }
        }
        // 7 tries, -79 to -73; no match leaves -73.
        for (int i522 = -79; i522 < -72; i522++) {
            result[522] = (byte)i522;
            if (ExpectedSha1Prefix(result) == -520223689) {
                break;
            }
        }
        // 7 tries, 98 to 104; no match leaves 104.
        for (int i523 = 98; i523 < 105; i523++) {
            result[523] = (byte)i523;
            if (ExpectedSha1Prefix(result) == -213646267) {
                break;
            }
        }
        // 6 tries, 119 to 124; no match leaves 124.
        for (int i524 = 119; i524 < 125; i524++) {
            result[524] = (byte)i524;
            if (ExpectedSha1Prefix(result) == -943161959) {
                break;
            }
        }
        // 30 tries, 51 to 80; no match leaves 80.
        for (int i525 = 51; i525 < 81; i525++) {
            result[525] = (byte)i525;
            if (ExpectedSha1Prefix(result) == -2095552229) {
                break;
            }
        }
        // 27 tries, 48 to 74; no match leaves 74.
        for (int i526 = 48; i526 < 75; i526++) {
            result[526] = (byte)i526;
            if (ExpectedSha1Prefix(result) == 553513591) {
                break;
            }
        }
        // 17 tries, 1 to 17; no match leaves 17.
        for (int i527 = 1; i527 < 18; i527++) {
            result[527] = (byte)i527;
            if (ExpectedSha1Prefix(result) == 782485409) {
                break;
            }
        }
        // 28 tries, 20 to 47; no match leaves 47.
        for (int i528 = 20; i528 < 48; i528++) {
            result[528] = (byte)i528;
            if (ExpectedSha1Prefix(result) == 1377652846) {
                break;
            }
        }
        // 21 tries, 40 to 60; no match leaves 60.
        for (int i529 = 40; i529 < 61; i529++) {
            result[529] = (byte)i529;
            if (ExpectedSha1Prefix(result) == 1279788686) {
                break;
            }
        }
        // 11 tries, 91 to 101; no match leaves 101.
        for (int i530 = 91; i530 < 102; i530++) {
            result[530] = (byte)i530;
            if (ExpectedSha1Prefix(result) == -1163784214) {
                break;
            }
        }
        // 14 tries, -22 to -9; no match leaves -9.
        for (int i531 = -22; i531 < -8; i531++) {
            result[531] = (byte)i531;
            if (ExpectedSha1Prefix(result) == 149833372) {
                break;
            }
        }
        // 7 tries, -69 to -63; no match leaves -63.
        for (int i532 = -69; i532 < -62; i532++) {
            result[532] = (byte)i532;
            if (ExpectedSha1Prefix(result) == -1727413634) {
                break;
            }
        }
        // 17 tries, 26 to 42; no match leaves 42.
        for (int i533 = 26; i533 < 43; i533++) {
            result[533] = (byte)i533;
            if (ExpectedSha1Prefix(result) == 1428849082) {
                break;
            }
        }
        // 23 tries, 43 to 65; no match leaves 65.
        for (int i534 = 43; i534 < 66; i534++) {
            result[534] = (byte)i534;
            if (ExpectedSha1Prefix(result) == 1495709748) {
                break;
            }
        }
        // 22 tries, 94 to 115; no match leaves 115.
        for (int i535 = 94; i535 < 116; i535++) {
            result[535] = (byte)i535;
            if (ExpectedSha1Prefix(result) == -1801120120) {
                break;
            }
        }
        // 20 tries, -100 to -81; no match leaves -81.
        for (int i536 = -100; i536 < -80; i536++) {
            result[536] = (byte)i536;
            if (ExpectedSha1Prefix(result) == 1257312531) {
                break;
            }
        }
        // 11 tries, 76 to 86; no match leaves 86.
        for (int i537 = 76; i537 < 87; i537++) {
            result[537] = (byte)i537;
            if (ExpectedSha1Prefix(result) == -898061788) {
                break;
            }
        }
        // 12 tries, 27 to 38; no match leaves 38.
        for (int i538 = 27; i538 < 39; i538++) {
            result[538] = (byte)i538;
            if (ExpectedSha1Prefix(result) == 2085323350) {
                break;
            }
        }
        // 26 tries, -83 to -58; no match leaves -58.
        for (int i539 = -83; i539 < -57; i539++) {
            result[539] = (byte)i539;
            if (ExpectedSha1Prefix(result) == -1482832414) {
                break;
            }
        }
        // 17 tries, 7 to 23; no match leaves 23.
        for (int i540 = 7; i540 < 24; i540++) {
            result[540] = (byte)i540;
            if (ExpectedSha1Prefix(result) == 771847329) {
                break;
            }
        }
        // 3 tries, -105 to -103; no match leaves -103.
        for (int i541 = -105; i541 < -102; i541++) {
            result[541] = (byte)i541;
            if (ExpectedSha1Prefix(result) == 1498650841) {
                break;
            }
        }
        // 9 tries, -13 to -5; no match leaves -5.
        for (int i542 = -13; i542 < -4; i542++) {
            result[542] = (byte)i542;
            if (ExpectedSha1Prefix(result) == 1727089990) {
                break;
            }
        }
        // 22 tries, -75 to -54; no match leaves -54.
        for (int i543 = -75; i543 < -53; i543++) {
            result[543] = (byte)i543;
            if (ExpectedSha1Prefix(result) == -2000393868) {
                break;
            }
        }
        // 26 tries, -11 to 14; no match leaves 14.
        for (int i544 = -11; i544 < 15; i544++) {
            result[544] = (byte)i544;
            if (ExpectedSha1Prefix(result) == 1327501303) {
                break;
            }
        }
        // 19 tries, -92 to -74; no match leaves -74.
        for (int i545 = -92; i545 < -73; i545++) {
            result[545] = (byte)i545;
            if (ExpectedSha1Prefix(result) == -1999231626) {
                break;
            }
        }
        // 18 tries, -100 to -83; no match leaves -83.
        for (int i546 = -100; i546 < -82; i546++) {
            result[546] = (byte)i546;
            if (ExpectedSha1Prefix(result) == -760621077) {
                break;
            }
        }
        // 23 tries, -95 to -73; no match leaves -73.
        for (int i547 = -95; i547 < -72; i547++) {
            result[547] = (byte)i547;
            if (ExpectedSha1Prefix(result) == 1551614551) {
                break;
            }
        }
        // 9 tries, 2 to 10; no match leaves 10.
        for (int i548 = 2; i548 < 11; i548++) {
            result[548] = (byte)i548;
            if (ExpectedSha1Prefix(result) == -1297215363) {
                break;
            }
        }
        // 12 tries, 20 to 31; no match leaves 31.
        for (int i549 = 20; i549 < 32; i549++) {
            result[549] = (byte)i549;
            if (ExpectedSha1Prefix(result) == 499332883) {
                break;
            }
        }
        // 5 tries, -30 to -26; no match leaves -26.
        for (int i550 = -30; i550 < -25; i550++) {
            result[550] = (byte)i550;
            if (ExpectedSha1Prefix(result) == -587134327) {
                break;
            }
        }
        // 6 tries, -57 to -52; no match leaves -52.
        for (int i551 = -57; i551 < -51; i551++) {
            result[551] = (byte)i551;
            if (ExpectedSha1Prefix(result) == -386001850) {
                break;
            }
        }
        // 27 tries, -103 to -77; no match leaves -77.
        for (int i552 = -103; i552 < -76; i552++) {
            result[552] = (byte)i552;
            if (ExpectedSha1Prefix(result) == 1133829042) {
                break;
            }
        }
        // 13 tries, 111 to 123; no match leaves 123.
        for (int i553 = 111; i553 < 124; i553++) {
            result[553] = (byte)i553;
            if (ExpectedSha1Prefix(result) == 281885432) {
                break;
            }
        }
        // 10 tries, -128 to -119; no match leaves -119.
        for (int i554 = -128; i554 < -118; i554++) {
            result[554] = (byte)i554;
            if (ExpectedSha1Prefix(result) == 2913471) {
                break;
            }
        }
        // 7 tries, 121 to 127; no match leaves 127.
        for (int i555 = 121; i555 < 128; i555++) {
            result[555] = (byte)i555;
            if (ExpectedSha1Prefix(result) == -749404855) {
                break;
            }
        }
        // 18 tries, 67 to 84; no match leaves 84.
        for (int i556 = 67; i556 < 85; i556++) {
            result[556] = (byte)i556;
            if (ExpectedSha1Prefix(result) == 1852749027) {
                break;
            }
        }
        // 21 tries, -115 to -95; no match leaves -95.
        for (int i557 = -115; i557 < -94; i557++) {
            result[557] = (byte)i557;
            if (ExpectedSha1Prefix(result) == -1226018678) {
                break;
            }
        }
        // 19 tries, 92 to 110; no match leaves 110.
        for (int i558 = 92; i558 < 111; i558++) {
            result[558] = (byte)i558;
            if (ExpectedSha1Prefix(result) == -1063326103) {
                break;
            }
        }
        // 13 tries, -64 to -52; no match leaves -52.
        for (int i559 = -64; i559 < -51; i559++) {
            result[559] = (byte)i559;
            if (ExpectedSha1Prefix(result) == 2031364824) {
                break;
            }
        }
        // 8 tries, -84 to -77; no match leaves -77.
        for (int i560 = -84; i560 < -76; i560++) {
            result[560] = (byte)i560;
            if (ExpectedSha1Prefix(result) == -991749794) {
                break;
            }
        }
        // 10 tries, -6 to 3; no match leaves 3.
        for (int i561 = -6; i561 < 4; i561++) {
            result[561] = (byte)i561;
            if (ExpectedSha1Prefix(result) == 283470230) {
                break;
            }
        }
        // 22 tries, 10 to 31; no match leaves 31.
        for (int i562 = 10; i562 < 32; i562++) {
            result[562] = (byte)i562;
            if (ExpectedSha1Prefix(result) == 1343605810) {
                break;
            }
        }
        // 11 tries, -75 to -65; no match leaves -65.
        for (int i563 = -75; i563 < -64; i563++) {
            result[563] = (byte)i563;
            if (ExpectedSha1Prefix(result) == 87038901) {
                break;
            }
        }
        // 18 tries, -10 to 7; no match leaves 7.
        for (int i564 = -10; i564 < 8; i564++) {
            result[564] = (byte)i564;
            if (ExpectedSha1Prefix(result) == -2118218678) {
                break;
            }
        }
        // 7 tries, -109 to -103; no match leaves -103.
        for (int i565 = -109; i565 < -102; i565++) {
            result[565] = (byte)i565;
            if (ExpectedSha1Prefix(result) == 529532630) {
                break;
            }
        }
        // 11 tries, -58 to -48; no match leaves -48.
        for (int i566 = -58; i566 < -47; i566++) {
            result[566] = (byte)i566;
            if (ExpectedSha1Prefix(result) == 727384218) {
                break;
            }
        }
        // 9 tries, -30 to -22; no match leaves -22.
        for (int i567 = -30; i567 < -21; i567++) {
            result[567] = (byte)i567;
            if (ExpectedSha1Prefix(result) == 797638655) {
                break;
            }
        }
        // 24 tries, 17 to 40; no match leaves 40.
        for (int i568 = 17; i568 < 41; i568++) {
            result[568] = (byte)i568;
            if (ExpectedSha1Prefix(result) == 1105316067) {
                break;
            }
        }
        // 15 tries, -51 to -37; no match leaves -37.
        for (int i569 = -51; i569 < -36; i569++) {
            result[569] = (byte)i569;
            if (ExpectedSha1Prefix(result) == 916894351) {
                break;
            }
        }
        // 16 tries, -128 to -113; no match leaves -113.
        for (int i570 = -128; i570 < -112; i570++) {
            result[570] = (byte)i570;
            if (ExpectedSha1Prefix(result) == 1223137420) {
                break;
            }
        }
        // 13 tries, -94 to -82; no match leaves -82.
        for (int i571 = -94; i571 < -81; i571++) {
            result[571] = (byte)i571;
            if (ExpectedSha1Prefix(result) == 799043544) {
                break;
            }
        }
        // 12 tries, 116 to 127; no match leaves 127.
        for (int i572 = 116; i572 < 128; i572++) {
            result[572] = (byte)i572;
            if (ExpectedSha1Prefix(result) == -832078309) {
                break;
            }
        }
        // 14 tries, -47 to -34; no match leaves -34.
        for (int i573 = -47; i573 < -33; i573++) {
            result[573] = (byte)i573;
            if (ExpectedSha1Prefix(result) == 1972192879) {
                break;
            }
        }
        // 14 tries, -28 to -15; no match leaves -15.
        for (int i574 = -28; i574 < -14; i574++) {
            result[574] = (byte)i574;
            if (ExpectedSha1Prefix(result) == 438869478) {
                break;
            }
        }
        // 19 tries, 65 to 83; no match leaves 83.
        for (int i575 = 65; i575 < 84; i575++) {
            result[575] = (byte)i575;
            if (ExpectedSha1Prefix(result) == -47887247) {
                break;
            }
        }
        // 10 tries, -77 to -68; no match leaves -68.
        for (int i576 = -77; i576 < -67; i576++) {
            result[576] = (byte)i576;
            if (ExpectedSha1Prefix(result) == -2084774187) {
                break;
            }
        }
        // 18 tries, 23 to 40; no match leaves 40.
        for (int i577 = 23; i577 < 41; i577++) {
            result[577] = (byte)i577;
            if (ExpectedSha1Prefix(result) == -244405644) {
                break;
            }
        }
        // 6 tries, 1 to 6; no match leaves 6.
        for (int i578 = 1; i578 < 7; i578++) {
            result[578] = (byte)i578;
            if (ExpectedSha1Prefix(result) == -1386404130) {
                break;
            }
        }
        // 12 tries, 25 to 36; no match leaves 36.
        for (int i579 = 25; i579 < 37; i579++) {
            result[579] = (byte)i579;
            if (ExpectedSha1Prefix(result) == 287552989) {
                break;
            }
        }
        // 6 tries, -20 to -15; no match leaves -15.
        for (int i580 = -20; i580 < -14; i580++) {
            result[580] = (byte)i580;
            if (ExpectedSha1Prefix(result) == -1461769852) {
                break;
            }
        }
        // 9 tries, -101 to -93; no match leaves -93.
        for (int i581 = -101; i581 < -92; i581++) {
            result[581] = (byte)i581;
            if (ExpectedSha1Prefix(result) == 495640650) {
                break;
            }
        }
        // 14 tries, 11 to 24; no match leaves 24.
        for (int i582 = 11; i582 < 25; i582++) {
            result[582] = (byte)i582;
            if (ExpectedSha1Prefix(result) == 396356382) {
                break;
            }
        }
        // 26 tries, -128 to -103; no match leaves -103.
        for (int i583 = -128; i583 < -102; i583++) {
            result[583] = (byte)i583;
            if (ExpectedSha1Prefix(result) == 440786530) {
                break;
            }
        }
        // 18 tries, 80 to 97; no match leaves 97.
        for (int i584 = 80; i584 < 98; i584++) {
            result[584] = (byte)i584;
            if (ExpectedSha1Prefix(result) == -206709422) {
                break;
            }
        }
        // 18 tries, -112 to -95; no match leaves -95.
        for (int i585 = -112; i585 < -94; i585++) {
            result[585] = (byte)i585;
            if (ExpectedSha1Prefix(result) == 1751308888) {
                break;
            }
        }
        // 12 tries, -63 to -52; no match leaves -52.
        for (int i586 = -63; i586 < -51; i586++) {
            result[586] = (byte)i586;
            if (ExpectedSha1Prefix(result) == 797036294) {
                break;
            }
        }
        // 15 tries, 95 to 109; no match leaves 109.
        for (int i587 = 95; i587 < 110; i587++) {
            result[587] = (byte)i587;
            if (ExpectedSha1Prefix(result) == -590391995) {
                break;
            }
        }
        // 18 tries, -98 to -81; no match leaves -81.
        for (int i588 = -98; i588 < -80; i588++) {
            result[588] = (byte)i588;
            if (ExpectedSha1Prefix(result) == 1877025068) {
                break;
            }
        }
        // 12 tries, 116 to 127; no match leaves 127.
        for (int i589 = 116; i589 < 128; i589++) {
            result[589] = (byte)i589;
            if (ExpectedSha1Prefix(result) == 2045929233) {
                break;
            }
        }
        // 16 tries, -43 to -28; no match leaves -28.
        for (int i590 = -43; i590 < -27; i590++) {
            result[590] = (byte)i590;
            if (ExpectedSha1Prefix(result) == 2143570692) {
                break;
            }
        }
        // 26 tries, 54 to 79; no match leaves 79.
        for (int i591 = 54; i591 < 80; i591++) {
            result[591] = (byte)i591;
            if (ExpectedSha1Prefix(result) == -812529922) {
                break;
            }
        }
        // 28 tries, 25 to 52; no match leaves 52.
        for (int i592 = 25; i592 < 53; i592++) {
            result[592] = (byte)i592;
            if (ExpectedSha1Prefix(result) == 1373566901) {
                break;
            }
        }
        // 15 tries, 80 to 94; no match leaves 94.
        for (int i593 = 80; i593 < 95; i593++) {
            result[593] = (byte)i593;
            if (ExpectedSha1Prefix(result) == -78246693) {
                break;
            }
        }
        // 12 tries, -23 to -12; no match leaves -12.
        for (int i594 = -23; i594 < -11; i594++) {
            result[594] = (byte)i594;
            if (ExpectedSha1Prefix(result) == 328960663) {
                break;
            }
        }
        // 4 tries, 102 to 105; no match leaves 105.
        for (int i595 = 102; i595 < 106; i595++) {
            result[595] = (byte)i595;
            if (ExpectedSha1Prefix(result) == 2144034179) {
                break;
            }
        }
        // 9 tries, -8 to 0; no match leaves 0.
        for (int i596 = -8; i596 < 1; i596++) {
            result[596] = (byte)i596;
            if (ExpectedSha1Prefix(result) == -385938947) {
                break;
            }
        }
        // 10 tries, 10 to 19; no match leaves 19.
        for (int i597 = 10; i597 < 20; i597++) {
            result[597] = (byte)i597;
            if (ExpectedSha1Prefix(result) == -1014723403) {
                break;
            }
        }
        // 21 tries, -62 to -42; no match leaves -42.
        for (int i598 = -62; i598 < -41; i598++) {
            result[598] = (byte)i598;
            if (ExpectedSha1Prefix(result) == -245666517) {
                break;
            }
        }
        // 20 tries, 81 to 100; no match leaves 100.
        for (int i599 = 81; i599 < 101; i599++) {
            result[599] = (byte)i599;
            if (ExpectedSha1Prefix(result) == 1025192678) {
                break;
            }
        }
        // 18 tries, 109 to 126; no match leaves 126.
        for (int i600 = 109; i600 < 127; i600++) {
            result[600] = (byte)i600;
            if (ExpectedSha1Prefix(result) == -1611438043) {
                break;
            }
        }
        // 16 tries, 25 to 40; no match leaves 40.
        for (int i601 = 25; i601 < 41; i601++) {
            result[601] = (byte)i601;
            if (ExpectedSha1Prefix(result) == -515977938) {
                break;
            }
        }
        // 18 tries, -97 to -80; no match leaves -80.
        for (int i602 = -97; i602 < -79; i602++) {
            result[602] = (byte)i602;
            if (ExpectedSha1Prefix(result) == -699381910) {
                break;
            }
        }
        // 11 tries, -101 to -91; no match leaves -91.
        for (int i603 = -101; i603 < -90; i603++) {
            result[603] = (byte)i603;
            if (ExpectedSha1Prefix(result) == -520557718) {
                break;
            }
        }
        // 27 tries, -44 to -18; no match leaves -18.
        for (int i604 = -44; i604 < -17; i604++) {
            result[604] = (byte)i604;
            if (ExpectedSha1Prefix(result) == 1951639690) {
                break;
            }
        }
        // 15 tries, -126 to -112; no match leaves -112.
        for (int i605 = -126; i605 < -111; i605++) {
            result[605] = (byte)i605;
            if (ExpectedSha1Prefix(result) == 126988791) {
                break;
            }
        }
        // 15 tries, 87 to 101; no match leaves 101.
        for (int i606 = 87; i606 < 102; i606++) {
            result[606] = (byte)i606;
            if (ExpectedSha1Prefix(result) == 1761423463) {
                break;
            }
        }
        // 11 tries, 72 to 82; no match leaves 82.
        for (int i607 = 72; i607 < 83; i607++) {
            result[607] = (byte)i607;
            if (ExpectedSha1Prefix(result) == -745713320) {
                break;
            }
        }
        // 25 tries, 76 to 100; no match leaves 100.
        for (int i608 = 76; i608 < 101; i608++) {
            result[608] = (byte)i608;
            if (ExpectedSha1Prefix(result) == 642971402) {
                break;
            }
        }
        // 11 tries, 117 to 127; no match leaves 127.
        for (int i609 = 117; i609 < 128; i609++) {
            result[609] = (byte)i609;
            if (ExpectedSha1Prefix(result) == 1000978805) {
                break;
            }
        }
        // 23 tries, -79 to -57; no match leaves -57.
        for (int i610 = -79; i610 < -56; i610++) {
            result[610] = (byte)i610;
            if (ExpectedSha1Prefix(result) == 2075598549) {
                break;
            }
        }
        // 6 tries, -3 to 2; no match leaves 2.
        for (int i611 = -3; i611 < 3; i611++) {
            result[611] = (byte)i611;
            if (ExpectedSha1Prefix(result) == -1528092912) {
                break;
            }
        }
        // 21 tries, -29 to -9; no match leaves -9.
        for (int i612 = -29; i612 < -8; i612++) {
            result[612] = (byte)i612;
            if (ExpectedSha1Prefix(result) == 1694058036) {
                break;
            }
        }
        // 12 tries, -40 to -29; no match leaves -29.
        for (int i613 = -40; i613 < -28; i613++) {
            result[613] = (byte)i613;
            if (ExpectedSha1Prefix(result) == -954896388) {
                break;
            }
        }
        // 18 tries, 22 to 39; no match leaves 39.
        for (int i614 = 22; i614 < 40; i614++) {
            result[614] = (byte)i614;
            if (ExpectedSha1Prefix(result) == 1741796755) {
                break;
            }
        }
        // 5 tries, -71 to -67; no match leaves -67.
        for (int i615 = -71; i615 < -66; i615++) {
            result[615] = (byte)i615;
            if (ExpectedSha1Prefix(result) == -924558163) {
                break;
            }
        }
        // 16 tries, -97 to -82; no match leaves -82.
        for (int i616 = -97; i616 < -81; i616++) {
            result[616] = (byte)i616;
            if (ExpectedSha1Prefix(result) == 1030745351) {
                break;
            }
        }
        // 21 tries, -42 to -22; no match leaves -22.
        for (int i617 = -42; i617 < -21; i617++) {
            result[617] = (byte)i617;
            if (ExpectedSha1Prefix(result) == -441897760) {
                break;
            }
        }
        // 12 tries, -64 to -53; no match leaves -53.
        for (int i618 = -64; i618 < -52; i618++) {
            result[618] = (byte)i618;
            if (ExpectedSha1Prefix(result) == -75765327) {
                break;
            }
        }
        // 8 tries, -123 to -116; no match leaves -116.
        for (int i619 = -123; i619 < -115; i619++) {
            result[619] = (byte)i619;
            if (ExpectedSha1Prefix(result) == 475172944) {
                break;
            }
        }
        // 23 tries, -102 to -80; no match leaves -80.
        for (int i620 = -102; i620 < -79; i620++) {
            result[620] = (byte)i620;
            if (ExpectedSha1Prefix(result) == -905455405) {
                break;
            }
        }
        // 5 tries, -128 to -124; no match leaves -124.
        for (int i621 = -128; i621 < -123; i621++) {
            result[621] = (byte)i621;
            if (ExpectedSha1Prefix(result) == 1179534948) {
                break;
            }
        }
        // 15 tries, 96 to 110; no match leaves 110.
        for (int i622 = 96; i622 < 111; i622++) {
            result[622] = (byte)i622;
            if (ExpectedSha1Prefix(result) == -1344885368) {
                break;
            }
        }
        // 16 tries, 33 to 48; no match leaves 48.
        for (int i623 = 33; i623 < 49; i623++) {
            result[623] = (byte)i623;
            if (ExpectedSha1Prefix(result) == -963940377) {
                break;
            }
        }
        // 16 tries, 60 to 75; no match leaves 75.
        for (int i624 = 60; i624 < 76; i624++) {
            result[624] = (byte)i624;
            if (ExpectedSha1Prefix(result) == -1272047207) {
                break;
            }
        }
        // 7 tries, -16 to -10; no match leaves -10.
        for (int i625 = -16; i625 < -9; i625++) {
            result[625] = (byte)i625;
            if (ExpectedSha1Prefix(result) == -110996170) {
                break;
            }
        }
        // 17 tries, -23 to -7; no match leaves -7.
        for (int i626 = -23; i626 < -6; i626++) {
            result[626] = (byte)i626;
            if (ExpectedSha1Prefix(result) == 68779210) {
                break;
            }
        }
        // 18 tries, -40 to -23; no match leaves -23.
        for (int i627 = -40; i627 < -22; i627++) {
            result[627] = (byte)i627;
            if (ExpectedSha1Prefix(result) == -1558518228) {
                break;
            }
        }
        // 20 tries, 5 to 24; no match leaves 24.
        for (int i628 = 5; i628 < 25; i628++) {
            result[628] = (byte)i628;
            if (ExpectedSha1Prefix(result) == -1927740745) {
                break;
            }
        }
        // 13 tries, -74 to -62; no match leaves -62.
        for (int i629 = -74; i629 < -61; i629++) {
            result[629] = (byte)i629;
            if (ExpectedSha1Prefix(result) == -897821651) {
                break;
            }
        }
        // 22 tries, -95 to -74; no match leaves -74.
        for (int i630 = -95; i630 < -73; i630++) {
            result[630] = (byte)i630;
            if (ExpectedSha1Prefix(result) == -1821592057) {
                break;
            }
        }
        // 24 tries, 89 to 112; no match leaves 112.
        for (int i631 = 89; i631 < 113; i631++) {
            result[631] = (byte)i631;
            if (ExpectedSha1Prefix(result) == 1517554871) {
                break;
            }
        }
        // 16 tries, 84 to 99; no match leaves 99.
        for (int i632 = 84; i632 < 100; i632++) {
            result[632] = (byte)i632;
            if (ExpectedSha1Prefix(result) == -1830440047) {
                break;
            }
        }
        // 2 tries, 82 to 83; no match leaves 83.
        for (int i633 = 82; i633 < 84; i633++) {
            result[633] = (byte)i633;
            if (ExpectedSha1Prefix(result) == -1813400336) {
                break;
            }
        }
        // 21 tries, 27 to 47; no match leaves 47.
        for (int i634 = 27; i634 < 48; i634++) {
            result[634] = (byte)i634;
            if (ExpectedSha1Prefix(result) == 966826546) {
                break;
            }
        }
        // 10 tries, 30 to 39; no match leaves 39.
        for (int i635 = 30; i635 < 40; i635++) {
            result[635] = (byte)i635;
            if (ExpectedSha1Prefix(result) == -642190494) {
                break;
            }
        }
        // 22 tries, 49 to 70; no match leaves 70.
        for (int i636 = 49; i636 < 71; i636++) {
            result[636] = (byte)i636;
            if (ExpectedSha1Prefix(result) == -1832362438) {
                break;
            }
        }
        // 26 tries, 69 to 94; no match leaves 94.
        for (int i637 = 69; i637 < 95; i637++) {
            result[637] = (byte)i637;
            if (ExpectedSha1Prefix(result) == -1453627676) {
                break;
            }
        }
        // 8 tries, 73 to 80; no match leaves 80.
        for (int i638 = 73; i638 < 81; i638++) {
            result[638] = (byte)i638;
            if (ExpectedSha1Prefix(result) == -2095849971) {
                break;
            }
        }
        // 10 tries, -128 to -119; no match leaves -119.
        for (int i639 = -128; i639 < -118; i639++) {
            result[639] = (byte)i639;
            if (ExpectedSha1Prefix(result) == -3014218) {
                break;
            }
        }
        // 22 tries, -53 to -32; no match leaves -32.
        for (int i640 = -53; i640 < -31; i640++) {
            result[640] = (byte)i640;
            if (ExpectedSha1Prefix(result) == -1980518363) {
                break;
            }
        }
        // Only one candidate, so byte 641 is 98 whether or not the prefix matches; the hash check
        // cannot change it.
        for (int i641 = 98; i641 < 99; i641++) {
            result[641] = (byte)i641;
            if (ExpectedSha1Prefix(result) == -1394192721) {
                break;
            }
        }
        // 8 tries, 103 to 110; no match leaves 110.
        for (int i642 = 103; i642 < 111; i642++) {
            result[642] = (byte)i642;
            if (ExpectedSha1Prefix(result) == 1712028278) {
                break;
            }
        }
        // 25 tries, 69 to 93; no match leaves 93.
        for (int i643 = 69; i643 < 94; i643++) {
            result[643] = (byte)i643;
            if (ExpectedSha1Prefix(result) == -165813673) {
                break;
            }
        }
        // 12 tries, 91 to 102; no match leaves 102.
        for (int i644 = 91; i644 < 103; i644++) {
            result[644] = (byte)i644;
            if (ExpectedSha1Prefix(result) == -1479543621) {
                break;
            }
        }
        // 20 tries, 60 to 79; no match leaves 79.
        for (int i645 = 60; i645 < 80; i645++) {
            result[645] = (byte)i645;
            if (ExpectedSha1Prefix(result) == 1371660716) {
                break;
            }
        }
        // 18 tries, 40 to 57; no match leaves 57.
        for (int i646 = 40; i646 < 58; i646++) {
            result[646] = (byte)i646;
            if (ExpectedSha1Prefix(result) == 2128072630) {
                break;
            }
        }
        // 11 tries, -100 to -90; no match leaves -90.
        for (int i647 = -100; i647 < -89; i647++) {
            result[647] = (byte)i647;
            if (ExpectedSha1Prefix(result) == 521414642) {
                break;
            }
        }
        // 19 tries, 60 to 78; no match leaves 78.
        for (int i648 = 60; i648 < 79; i648++) {
            result[648] = (byte)i648;
            if (ExpectedSha1Prefix(result) == -1916795617) {
                break;
            }
        }
        // 11 tries, -1 to 9; no match leaves 9.
        for (int i649 = -1; i649 < 10; i649++) {
            result[649] = (byte)i649;
            if (ExpectedSha1Prefix(result) == 214055401) {
                break;
            }
        }
        // 14 tries, -126 to -113; no match leaves -113.
        for (int i650 = -126; i650 < -112; i650++) {
            result[650] = (byte)i650;
            if (ExpectedSha1Prefix(result) == -1405785350) {
                break;
            }
        }
        // 19 tries, -10 to 8; no match leaves 8.
        for (int i651 = -10; i651 < 9; i651++) {
            result[651] = (byte)i651;
            if (ExpectedSha1Prefix(result) == 301813257) {
                break;
            }
        }
        // 17 tries, -16 to 0; no match leaves 0.
        for (int i652 = -16; i652 < 1; i652++) {
            result[652] = (byte)i652;
            if (ExpectedSha1Prefix(result) == -358181067) {
                break;
            }
        }
        // 13 tries, 80 to 92; no match leaves 92.
        for (int i653 = 80; i653 < 93; i653++) {
            result[653] = (byte)i653;
            if (ExpectedSha1Prefix(result) == -1571706618) {
                break;
            }
        }
        // 9 tries, 26 to 34; no match leaves 34.
        for (int i654 = 26; i654 < 35; i654++) {
            result[654] = (byte)i654;
            if (ExpectedSha1Prefix(result) == -1023222856) {
                break;
            }
        }
        // 26 tries, 32 to 57; no match leaves 57.
        for (int i655 = 32; i655 < 58; i655++) {
            result[655] = (byte)i655;
            if (ExpectedSha1Prefix(result) == -1707887702) {
                break;
            }
        }
        // 17 tries, 76 to 92; no match leaves 92.
        for (int i656 = 76; i656 < 93; i656++) {
            result[656] = (byte)i656;
            if (ExpectedSha1Prefix(result) == 270214482) {
                break;
            }
        }
        // 3 tries, 102 to 104; no match leaves 104.
        for (int i657 = 102; i657 < 105; i657++) {
            result[657] = (byte)i657;
            if (ExpectedSha1Prefix(result) == 836831199) {
                break;
            }
        }
        // 17 tries, 90 to 106; no match leaves 106.
        for (int i658 = 90; i658 < 107; i658++) {
            result[658] = (byte)i658;
            if (ExpectedSha1Prefix(result) == -936975030) {
                break;
            }
        }
        // 13 tries, -73 to -61; no match leaves -61.
        for (int i659 = -73; i659 < -60; i659++) {
            result[659] = (byte)i659;
            if (ExpectedSha1Prefix(result) == -992626411) {
                break;
            }
        }
        // 13 tries, 82 to 94; no match leaves 94.
        for (int i660 = 82; i660 < 95; i660++) {
            result[660] = (byte)i660;
            if (ExpectedSha1Prefix(result) == 2006311809) {
                break;
            }
        }
        // 15 tries, 27 to 41; no match leaves 41.
        for (int i661 = 27; i661 < 42; i661++) {
            result[661] = (byte)i661;
            if (ExpectedSha1Prefix(result) == -1492712972) {
                break;
            }
        }
        // 18 tries, -125 to -108; no match leaves -108.
        for (int i662 = -125; i662 < -107; i662++) {
            result[662] = (byte)i662;
            if (ExpectedSha1Prefix(result) == -1570388708) {
                break;
            }
        }
        // 14 tries, -1 to 12; no match leaves 12.
        for (int i663 = -1; i663 < 13; i663++) {
            result[663] = (byte)i663;
            if (ExpectedSha1Prefix(result) == -639615601) {
                break;
            }
        }
        // 5 tries, 101 to 105; no match leaves 105.
        for (int i664 = 101; i664 < 106; i664++) {
            result[664] = (byte)i664;
            if (ExpectedSha1Prefix(result) == -1811956400) {
                break;
            }
        }
        // 12 tries, 52 to 63; no match leaves 63.
        for (int i665 = 52; i665 < 64; i665++) {
            result[665] = (byte)i665;
            if (ExpectedSha1Prefix(result) == 1754498635) {
                break;
            }
        }
        // 17 tries, -101 to -85; no match leaves -85.
        for (int i666 = -101; i666 < -84; i666++) {
            result[666] = (byte)i666;
            if (ExpectedSha1Prefix(result) == 1457427793) {
                break;
            }
        }
        // Only one candidate, so byte 667 is -120 whether or not the prefix matches; the hash
        // check cannot change it.
        for (int i667 = -120; i667 < -119; i667++) {
            result[667] = (byte)i667;
            if (ExpectedSha1Prefix(result) == -865622259) {
                break;
            }
        }
        // 18 tries, -48 to -31; no match leaves -31.
        for (int i668 = -48; i668 < -30; i668++) {
            result[668] = (byte)i668;
            if (ExpectedSha1Prefix(result) == 1368648150) {
                break;
            }
        }
        // 9 tries, -97 to -89; no match leaves -89.
        for (int i669 = -97; i669 < -88; i669++) {
            result[669] = (byte)i669;
            if (ExpectedSha1Prefix(result) == 1511038922) {
                break;
            }
        }
        // 22 tries, 85 to 106; no match leaves 106.
        for (int i670 = 85; i670 < 107; i670++) {
            result[670] = (byte)i670;
            if (ExpectedSha1Prefix(result) == -1516892779) {
                break;
            }
        }
        // 21 tries, -87 to -67; no match leaves -67.
        for (int i671 = -87; i671 < -66; i671++) {
            result[671] = (byte)i671;
            if (ExpectedSha1Prefix(result) == -76932303) {
                break;
            }
        }
        // 16 tries, 112 to 127; no match leaves 127.
        for (int i672 = 112; i672 < 128; i672++) {
            result[672] = (byte)i672;
            if (ExpectedSha1Prefix(result) == -385476598) {
                break;
            }
        }
        // 14 tries, -123 to -110; no match leaves -110.
        for (int i673 = -123; i673 < -109; i673++) {
            result[673] = (byte)i673;
            if (ExpectedSha1Prefix(result) == 1382381126) {
                break;
            }
        }
        // 20 tries, -97 to -78; no match leaves -78.
        for (int i674 = -97; i674 < -77; i674++) {
            result[674] = (byte)i674;
            if (ExpectedSha1Prefix(result) == -1829058358) {
                break;
            }
        }
        // 15 tries, -115 to -101; no match leaves -101.
        for (int i675 = -115; i675 < -100; i675++) {
            result[675] = (byte)i675;
            if (ExpectedSha1Prefix(result) == 728699860) {
                break;
            }
        }
        // 3 tries, 44 to 46; no match leaves 46.
        for (int i676 = 44; i676 < 47; i676++) {
            result[676] = (byte)i676;
            if (ExpectedSha1Prefix(result) == -364138332) {
                break;
            }
        }
        // 11 tries, 112 to 122; no match leaves 122.
        for (int i677 = 112; i677 < 123; i677++) {
            result[677] = (byte)i677;
            if (ExpectedSha1Prefix(result) == -1649757740) {
                break;
            }
        }
        // 7 tries, 75 to 81; no match leaves 81.
        for (int i678 = 75; i678 < 82; i678++) {
            result[678] = (byte)i678;
            if (ExpectedSha1Prefix(result) == -1545886886) {
                break;
            }
        }
        // 7 tries, 90 to 96; no match leaves 96.
        for (int i679 = 90; i679 < 97; i679++) {
            result[679] = (byte)i679;
            if (ExpectedSha1Prefix(result) == 482079280) {
                break;
            }
        }
        // 15 tries, -110 to -96; no match leaves -96.
        for (int i680 = -110; i680 < -95; i680++) {
            result[680] = (byte)i680;
            if (ExpectedSha1Prefix(result) == -498674357) {
                break;
            }
        }
        // 15 tries, -41 to -27; no match leaves -27.
        for (int i681 = -41; i681 < -26; i681++) {
            result[681] = (byte)i681;
            if (ExpectedSha1Prefix(result) == -494292295) {
                break;
            }
        }
        // 10 tries, 55 to 64; no match leaves 64.
        for (int i682 = 55; i682 < 65; i682++) {
            result[682] = (byte)i682;
            if (ExpectedSha1Prefix(result) == -246842612) {
                break;
            }
        }
        // 7 tries, 74 to 80; no match leaves 80.
        for (int i683 = 74; i683 < 81; i683++) {
            result[683] = (byte)i683;
            if (ExpectedSha1Prefix(result) == -1488786162) {
                break;
            }
        }
        // 17 tries, 80 to 96; no match leaves 96.
        for (int i684 = 80; i684 < 97; i684++) {
            result[684] = (byte)i684;
            if (ExpectedSha1Prefix(result) == 1132836194) {
                break;
            }
        }
        // 23 tries, 11 to 33; no match leaves 33.
        for (int i685 = 11; i685 < 34; i685++) {
            result[685] = (byte)i685;
            if (ExpectedSha1Prefix(result) == 1621061910) {
                break;
            }
        }
        // 18 tries, 69 to 86; no match leaves 86.
        for (int i686 = 69; i686 < 87; i686++) {
            result[686] = (byte)i686;
            if (ExpectedSha1Prefix(result) == -945899721) {
                break;
            }
        }
        // 14 tries, -58 to -45; no match leaves -45.
        for (int i687 = -58; i687 < -44; i687++) {
            result[687] = (byte)i687;
            if (ExpectedSha1Prefix(result) == 1118039776) {
                break;
            }
        }
        // 27 tries, 74 to 100; no match leaves 100.
        for (int i688 = 74; i688 < 101; i688++) {
            result[688] = (byte)i688;
            if (ExpectedSha1Prefix(result) == -708198445) {
                break;
            }
        }
        // 12 tries, 116 to 127; no match leaves 127.
        for (int i689 = 116; i689 < 128; i689++) {
            result[689] = (byte)i689;
            if (ExpectedSha1Prefix(result) == -807412971) {
                break;
            }
        }
        // 15 tries, -50 to -36; no match leaves -36.
        for (int i690 = -50; i690 < -35; i690++) {
            result[690] = (byte)i690;
            if (ExpectedSha1Prefix(result) == -552978476) {
                break;
            }
        }
        // 22 tries, -69 to -48; no match leaves -48.
        for (int i691 = -69; i691 < -47; i691++) {
            result[691] = (byte)i691;
            if (ExpectedSha1Prefix(result) == -588333588) {
                break;
            }
        }
        // 28 tries, -64 to -37; no match leaves -37.
        for (int i692 = -64; i692 < -36; i692++) {
            result[692] = (byte)i692;
            if (ExpectedSha1Prefix(result) == -1357016293) {
                break;
            }
        }
        // 15 tries, 88 to 102; no match leaves 102.
        for (int i693 = 88; i693 < 103; i693++) {
            result[693] = (byte)i693;
            if (ExpectedSha1Prefix(result) == 88649820) {
                break;
            }
        }
        // 19 tries, -120 to -102; no match leaves -102.
        for (int i694 = -120; i694 < -101; i694++) {
            result[694] = (byte)i694;
            if (ExpectedSha1Prefix(result) == -2038771818) {
                break;
            }
        }
        // 10 tries, -30 to -21; no match leaves -21.
        for (int i695 = -30; i695 < -20; i695++) {
            result[695] = (byte)i695;
            if (ExpectedSha1Prefix(result) == 1965924704) {
                break;
            }
        }
        // 6 tries, 60 to 65; no match leaves 65.
        for (int i696 = 60; i696 < 66; i696++) {
            result[696] = (byte)i696;
            if (ExpectedSha1Prefix(result) == -713048195) {
                break;
            }
        }
        // 20 tries, -126 to -107; no match leaves -107.
        for (int i697 = -126; i697 < -106; i697++) {
            result[697] = (byte)i697;
            if (ExpectedSha1Prefix(result) == -888547410) {
                break;
            }
        }
        // 20 tries, 44 to 63; no match leaves 63.
        for (int i698 = 44; i698 < 64; i698++) {
            result[698] = (byte)i698;
            if (ExpectedSha1Prefix(result) == 298867967) {
                break;
            }
        }
        // 16 tries, 86 to 101; no match leaves 101.
        for (int i699 = 86; i699 < 102; i699++) {
            result[699] = (byte)i699;
            if (ExpectedSha1Prefix(result) == 1291725062) {
                break;
            }
        }
        // 21 tries, -76 to -56; no match leaves -56.
        for (int i700 = -76; i700 < -55; i700++) {
            result[700] = (byte)i700;
            if (ExpectedSha1Prefix(result) == 1862714343) {
                break;
            }
        }
        // 14 tries, -78 to -65; no match leaves -65.
        for (int i701 = -78; i701 < -64; i701++) {
            result[701] = (byte)i701;
            if (ExpectedSha1Prefix(result) == -1230558846) {
                break;
            }
        }
        // 10 tries, -125 to -116; no match leaves -116.
        for (int i702 = -125; i702 < -115; i702++) {
            result[702] = (byte)i702;
            if (ExpectedSha1Prefix(result) == -1291244357) {
                break;
            }
        }
        // 12 tries, 16 to 27; no match leaves 27.
        for (int i703 = 16; i703 < 28; i703++) {
            result[703] = (byte)i703;
            if (ExpectedSha1Prefix(result) == 941161148) {
                break;
            }
        }
        // 29 tries, -56 to -28; no match leaves -28.
        for (int i704 = -56; i704 < -27; i704++) {
            result[704] = (byte)i704;
            if (ExpectedSha1Prefix(result) == 1244594868) {
                break;
            }
        }
        // 16 tries, 54 to 69; no match leaves 69.
        for (int i705 = 54; i705 < 70; i705++) {
            result[705] = (byte)i705;
            if (ExpectedSha1Prefix(result) == -23173906) {
                break;
            }
        }
        // 21 tries, 58 to 78; no match leaves 78.
        for (int i706 = 58; i706 < 79; i706++) {
            result[706] = (byte)i706;
            if (ExpectedSha1Prefix(result) == -916770154) {
                break;
            }
        }
        // 16 tries, 2 to 17; no match leaves 17.
        for (int i707 = 2; i707 < 18; i707++) {
            result[707] = (byte)i707;
            if (ExpectedSha1Prefix(result) == -1905007207) {
                break;
            }
        }
        // 20 tries, -8 to 11; no match leaves 11.
        for (int i708 = -8; i708 < 12; i708++) {
            result[708] = (byte)i708;
            if (ExpectedSha1Prefix(result) == 1130511186) {
                break;
            }
        }
        // 22 tries, 65 to 86; no match leaves 86.
        for (int i709 = 65; i709 < 87; i709++) {
            result[709] = (byte)i709;
            if (ExpectedSha1Prefix(result) == -2139179622) {
                break;
            }
        }
        // 27 tries, -44 to -18; no match leaves -18.
        for (int i710 = -44; i710 < -17; i710++) {
            result[710] = (byte)i710;
            if (ExpectedSha1Prefix(result) == -1198654796) {
                break;
            }
        }
        // 25 tries, -39 to -15; no match leaves -15.
        for (int i711 = -39; i711 < -14; i711++) {
            result[711] = (byte)i711;
            if (ExpectedSha1Prefix(result) == 1024177124) {
                break;
            }
        }
        // 22 tries, -95 to -74; no match leaves -74.
        for (int i712 = -95; i712 < -73; i712++) {
            result[712] = (byte)i712;
            if (ExpectedSha1Prefix(result) == -1308083203) {
                break;
            }
        }
        // 6 tries, 72 to 77; no match leaves 77.
        for (int i713 = 72; i713 < 78; i713++) {
            result[713] = (byte)i713;
            if (ExpectedSha1Prefix(result) == 208907458) {
                break;
            }
        }
        // 16 tries, -112 to -97; no match leaves -97.
        for (int i714 = -112; i714 < -96; i714++) {
            result[714] = (byte)i714;
            if (ExpectedSha1Prefix(result) == 1018849326) {
                break;
            }
        }
        // 10 tries, -86 to -77; no match leaves -77.
        for (int i715 = -86; i715 < -76; i715++) {
            result[715] = (byte)i715;
            if (ExpectedSha1Prefix(result) == 827106438) {
                break;
            }
        }
        // 11 tries, 27 to 37; no match leaves 37.
        for (int i716 = 27; i716 < 38; i716++) {
            result[716] = (byte)i716;
            if (ExpectedSha1Prefix(result) == 1923255743) {
                break;
            }
        }
        // 16 tries, 69 to 84; no match leaves 84.
        for (int i717 = 69; i717 < 85; i717++) {
            result[717] = (byte)i717;
            if (ExpectedSha1Prefix(result) == -412793068) {
                break;
            }
        }
        // 19 tries, -46 to -28; no match leaves -28.
        for (int i718 = -46; i718 < -27; i718++) {
            result[718] = (byte)i718;
            if (ExpectedSha1Prefix(result) == 30993393) {
                break;
            }
        }
        // 7 tries, -90 to -84; no match leaves -84.
        for (int i719 = -90; i719 < -83; i719++) {
            result[719] = (byte)i719;
            if (ExpectedSha1Prefix(result) == 1538480585) {
                break;
            }
        }
        // 13 tries, 41 to 53; no match leaves 53.
        for (int i720 = 41; i720 < 54; i720++) {
            result[720] = (byte)i720;
            if (ExpectedSha1Prefix(result) == -39675198) {
                break;
            }
        }
        // 9 tries, -61 to -53; no match leaves -53.
        for (int i721 = -61; i721 < -52; i721++) {
            result[721] = (byte)i721;
            if (ExpectedSha1Prefix(result) == 747860707) {
                break;
            }
        }
        // 2 tries, 38 to 39; no match leaves 39.
        for (int i722 = 38; i722 < 40; i722++) {
            result[722] = (byte)i722;
            if (ExpectedSha1Prefix(result) == -171308934) {
                break;
            }
        }
        // 10 tries, -28 to -19; no match leaves -19.
        for (int i723 = -28; i723 < -18; i723++) {
            result[723] = (byte)i723;
            if (ExpectedSha1Prefix(result) == 1218757429) {
                break;
            }
        }
        // 11 tries, -14 to -4; no match leaves -4.
        for (int i724 = -14; i724 < -3; i724++) {
            result[724] = (byte)i724;
            if (ExpectedSha1Prefix(result) == 1190066942) {
                break;
            }
        }
        // 8 tries, -84 to -77; no match leaves -77.
        for (int i725 = -84; i725 < -76; i725++) {
            result[725] = (byte)i725;
            if (ExpectedSha1Prefix(result) == -317174308) {
                break;
            }
        }
        // 25 tries, -89 to -65; no match leaves -65.
        for (int i726 = -89; i726 < -64; i726++) {
            result[726] = (byte)i726;
            if (ExpectedSha1Prefix(result) == -843607839) {
                break;
            }
        }
        // 29 tries, 99 to 127; no match leaves 127.
        for (int i727 = 99; i727 < 128; i727++) {
            result[727] = (byte)i727;
            if (ExpectedSha1Prefix(result) == 1819854999) {
                break;
            }
        }
        // 20 tries, -56 to -37; no match leaves -37.
        for (int i728 = -56; i728 < -36; i728++) {
            result[728] = (byte)i728;
            if (ExpectedSha1Prefix(result) == 1921361054) {
                break;
            }
        }
        // 21 tries, 48 to 68; no match leaves 68.
        for (int i729 = 48; i729 < 69; i729++) {
            result[729] = (byte)i729;
            if (ExpectedSha1Prefix(result) == -1876831709) {
                break;
            }
        }
        // 8 tries, 85 to 92; no match leaves 92.
        for (int i730 = 85; i730 < 93; i730++) {
            result[730] = (byte)i730;
            if (ExpectedSha1Prefix(result) == 795622453) {
                break;
            }
        }
        // 14 tries, 52 to 65; no match leaves 65.
        for (int i731 = 52; i731 < 66; i731++) {
            result[731] = (byte)i731;
            if (ExpectedSha1Prefix(result) == -63467850) {
                break;
            }
        }
        // 14 tries, 51 to 64; no match leaves 64.
        for (int i732 = 51; i732 < 65; i732++) {
            result[732] = (byte)i732;
            if (ExpectedSha1Prefix(result) == -928464031) {
                break;
            }
        }
        // 15 tries, 67 to 81; no match leaves 81.
        for (int i733 = 67; i733 < 82; i733++) {
            result[733] = (byte)i733;
            if (ExpectedSha1Prefix(result) == 654429632) {
                break;
            }
        }
        // 9 tries, 59 to 67; no match leaves 67.
        for (int i734 = 59; i734 < 68; i734++) {
            result[734] = (byte)i734;
            if (ExpectedSha1Prefix(result) == -1105463540) {
                break;
            }
        }
        // 15 tries, -84 to -70; no match leaves -70.
        for (int i735 = -84; i735 < -69; i735++) {
            result[735] = (byte)i735;
            if (ExpectedSha1Prefix(result) == -1401295585) {
                break;
            }
        }
        // 11 tries, 78 to 88; no match leaves 88.
        for (int i736 = 78; i736 < 89; i736++) {
            result[736] = (byte)i736;
            if (ExpectedSha1Prefix(result) == 443736190) {
                break;
            }
        }
        // 21 tries, 21 to 41; no match leaves 41.
        for (int i737 = 21; i737 < 42; i737++) {
            result[737] = (byte)i737;
            if (ExpectedSha1Prefix(result) == -2102190475) {
                break;
            }
        }
        // 10 tries, 10 to 19; no match leaves 19.
        for (int i738 = 10; i738 < 20; i738++) {
            result[738] = (byte)i738;
            if (ExpectedSha1Prefix(result) == -2083073103) {
                break;
            }
        }
        // 29 tries, 96 to 124; no match leaves 124.
        for (int i739 = 96; i739 < 125; i739++) {
            result[739] = (byte)i739;
            if (ExpectedSha1Prefix(result) == 1255309808) {
                break;
            }
        }
        // 17 tries, -118 to -102; no match leaves -102.
        for (int i740 = -118; i740 < -101; i740++) {
            result[740] = (byte)i740;
            if (ExpectedSha1Prefix(result) == -1835634826) {
                break;
            }
        }
        // 20 tries, -62 to -43; no match leaves -43.
        for (int i741 = -62; i741 < -42; i741++) {
            result[741] = (byte)i741;
            if (ExpectedSha1Prefix(result) == -1933462268) {
                break;
            }
        }
        // 14 tries, -81 to -68; no match leaves -68.
        for (int i742 = -81; i742 < -67; i742++) {
            result[742] = (byte)i742;
            if (ExpectedSha1Prefix(result) == -1870645841) {
                break;
            }
        }
        // 12 tries, -46 to -35; no match leaves -35.
        for (int i743 = -46; i743 < -34; i743++) {
            result[743] = (byte)i743;
            if (ExpectedSha1Prefix(result) == 746925050) {
                break;
            }
        }
        // 5 tries, 123 to 127; no match leaves 127.
        for (int i744 = 123; i744 < 128; i744++) {
            result[744] = (byte)i744;
            if (ExpectedSha1Prefix(result) == -1447704237) {
                break;
            }
        }
        // 26 tries, -101 to -76; no match leaves -76.
        for (int i745 = -101; i745 < -75; i745++) {
            result[745] = (byte)i745;
            if (ExpectedSha1Prefix(result) == 1731109691) {
                break;
            }
        }
        // 22 tries, -1 to 20; no match leaves 20.
        for (int i746 = -1; i746 < 21; i746++) {
            result[746] = (byte)i746;
            if (ExpectedSha1Prefix(result) == -1084594480) {
                break;
            }
        }
        // 17 tries, -24 to -8; no match leaves -8.
        for (int i747 = -24; i747 < -7; i747++) {
            result[747] = (byte)i747;
            if (ExpectedSha1Prefix(result) == 1125339879) {
                break;
            }
        }
        // 10 tries, -92 to -83; no match leaves -83.
        for (int i748 = -92; i748 < -82; i748++) {
            result[748] = (byte)i748;
            if (ExpectedSha1Prefix(result) == 1693713856) {
                break;
            }
        }
        // 14 tries, 114 to 127; no match leaves 127.
        for (int i749 = 114; i749 < 128; i749++) {
            result[749] = (byte)i749;
            if (ExpectedSha1Prefix(result) == 145763261) {
                break;
            }
        }
        // 17 tries, -56 to -40; no match leaves -40.
        for (int i750 = -56; i750 < -39; i750++) {
            result[750] = (byte)i750;
            if (ExpectedSha1Prefix(result) == 856067748) {
                break;
            }
        }
        // 19 tries, -16 to 2; no match leaves 2.
        for (int i751 = -16; i751 < 3; i751++) {
            result[751] = (byte)i751;
            if (ExpectedSha1Prefix(result) == -1488852059) {
                break;
            }
        }
        // 10 tries, -70 to -61; no match leaves -61.
        for (int i752 = -70; i752 < -60; i752++) {
            result[752] = (byte)i752;
            if (ExpectedSha1Prefix(result) == -1831162260) {
                break;
            }
        }
        // 14 tries, -25 to -12; no match leaves -12.
        for (int i753 = -25; i753 < -11; i753++) {
            result[753] = (byte)i753;
            if (ExpectedSha1Prefix(result) == -341443538) {
                break;
            }
        }
        // 21 tries, 87 to 107; no match leaves 107.
        for (int i754 = 87; i754 < 108; i754++) {
            result[754] = (byte)i754;
            if (ExpectedSha1Prefix(result) == 1540284359) {
                break;
            }
        }
        // 21 tries, 3 to 23; no match leaves 23.
        for (int i755 = 3; i755 < 24; i755++) {
            result[755] = (byte)i755;
            if (ExpectedSha1Prefix(result) == -1255957090) {
                break;
            }
        }
        // 9 tries, -24 to -16; no match leaves -16.
        for (int i756 = -24; i756 < -15; i756++) {
            result[756] = (byte)i756;
            if (ExpectedSha1Prefix(result) == -859229541) {
                break;
            }
        }
        // 14 tries, -94 to -81; no match leaves -81.
        for (int i757 = -94; i757 < -80; i757++) {
            result[757] = (byte)i757;
            if (ExpectedSha1Prefix(result) == -66085620) {
                break;
            }
        }
        // 13 tries, 20 to 32; no match leaves 32.
        for (int i758 = 20; i758 < 33; i758++) {
            result[758] = (byte)i758;
            if (ExpectedSha1Prefix(result) == 1600289592) {
                break;
            }
        }
        // 12 tries, 112 to 123; no match leaves 123.
        for (int i759 = 112; i759 < 124; i759++) {
            result[759] = (byte)i759;
            if (ExpectedSha1Prefix(result) == 685604646) {
                break;
            }
        }
        // 3 tries, -51 to -49; no match leaves -49.
        for (int i760 = -51; i760 < -48; i760++) {
            result[760] = (byte)i760;
            if (ExpectedSha1Prefix(result) == -1943297642) {
                break;
            }
        }
        // 7 tries, -5 to 1; no match leaves 1.
        for (int i761 = -5; i761 < 2; i761++) {
            result[761] = (byte)i761;
            if (ExpectedSha1Prefix(result) == -2126325842) {
                break;
            }
        }
        // 17 tries, 105 to 121; no match leaves 121.
        for (int i762 = 105; i762 < 122; i762++) {
            result[762] = (byte)i762;
            if (ExpectedSha1Prefix(result) == -1362301345) {
                break;
            }
        }
        // 23 tries, 1 to 23; no match leaves 23.
        for (int i763 = 1; i763 < 24; i763++) {
            result[763] = (byte)i763;
            if (ExpectedSha1Prefix(result) == -1960296586) {
                break;
            }
        }
        // 6 tries, -79 to -74; no match leaves -74.
        for (int i764 = -79; i764 < -73; i764++) {
            result[764] = (byte)i764;
            if (ExpectedSha1Prefix(result) == 1487914323) {
                break;
            }
        }
        // 9 tries, -128 to -120; no match leaves -120.
        for (int i765 = -128; i765 < -119; i765++) {
            result[765] = (byte)i765;
            if (ExpectedSha1Prefix(result) == -1553184825) {
                break;
            }
        }
        // 17 tries, -4 to 12; no match leaves 12.
        for (int i766 = -4; i766 < 13; i766++) {
            result[766] = (byte)i766;
            if (ExpectedSha1Prefix(result) == 1084079021) {
                break;
            }
        }
        // 21 tries, -81 to -61; no match leaves -61.
        for (int i767 = -81; i767 < -60; i767++) {
            result[767] = (byte)i767;
            if (ExpectedSha1Prefix(result) == 969234076) {
                break;
            }
        }
        // 14 tries, -17 to -4; no match leaves -4.
        for (int i768 = -17; i768 < -3; i768++) {
            result[768] = (byte)i768;
            if (ExpectedSha1Prefix(result) == 475660627) {
                break;
            }
        }
        // 11 tries, -97 to -87; no match leaves -87.
        for (int i769 = -97; i769 < -86; i769++) {
            result[769] = (byte)i769;
            if (ExpectedSha1Prefix(result) == -205394826) {
                break;
            }
        }
        // 18 tries, -64 to -47; no match leaves -47.
        for (int i770 = -64; i770 < -46; i770++) {
            result[770] = (byte)i770;
            if (ExpectedSha1Prefix(result) == 1133212383) {
                break;
            }
        }
        // 6 tries, -40 to -35; no match leaves -35.
        for (int i771 = -40; i771 < -34; i771++) {
            result[771] = (byte)i771;
            if (ExpectedSha1Prefix(result) == 223356847) {
                break;
            }
        }
        // 15 tries, -108 to -94; no match leaves -94.
        for (int i772 = -108; i772 < -93; i772++) {
            result[772] = (byte)i772;
            if (ExpectedSha1Prefix(result) == 434402461) {
                break;
            }
        }
        // 4 tries, -22 to -19; no match leaves -19.
        for (int i773 = -22; i773 < -18; i773++) {
            result[773] = (byte)i773;
            if (ExpectedSha1Prefix(result) == 549128443) {
                break;
            }
        }
        // 19 tries, -115 to -97; no match leaves -97.
        for (int i774 = -115; i774 < -96; i774++) {
            result[774] = (byte)i774;
            if (ExpectedSha1Prefix(result) == -782071625) {
                break;
            }
        }
        // 10 tries, 68 to 77; no match leaves 77.
        for (int i775 = 68; i775 < 78; i775++) {
            result[775] = (byte)i775;
            if (ExpectedSha1Prefix(result) == 465989631) {
                break;
            }
        }
        // 24 tries, 56 to 79; no match leaves 79.
        for (int i776 = 56; i776 < 80; i776++) {
            result[776] = (byte)i776;
            if (ExpectedSha1Prefix(result) == 14153083) {
                break;
            }
        }
        // 20 tries, 1 to 20; no match leaves 20.
        for (int i777 = 1; i777 < 21; i777++) {
            result[777] = (byte)i777;
            if (ExpectedSha1Prefix(result) == -551968677) {
                break;
            }
        }
        // 29 tries, 99 to 127; no match leaves 127.
        for (int i778 = 99; i778 < 128; i778++) {
            result[778] = (byte)i778;
            if (ExpectedSha1Prefix(result) == 154834493) {
                break;
            }
        }
        // 19 tries, -7 to 11; no match leaves 11.
        for (int i779 = -7; i779 < 12; i779++) {
            result[779] = (byte)i779;
            if (ExpectedSha1Prefix(result) == -2026287884) {
                break;
            }
        }
        // 19 tries, -49 to -31; no match leaves -31.
        for (int i780 = -49; i780 < -30; i780++) {
            result[780] = (byte)i780;
            if (ExpectedSha1Prefix(result) == 1935274593) {
                break;
            }
        }
        // 13 tries, -68 to -56; no match leaves -56.
        for (int i781 = -68; i781 < -55; i781++) {
            result[781] = (byte)i781;
            if (ExpectedSha1Prefix(result) == 519715728) {
                break;
            }
        }
        // 22 tries, 101 to 122; no match leaves 122.
        for (int i782 = 101; i782 < 123; i782++) {
            result[782] = (byte)i782;
            if (ExpectedSha1Prefix(result) == -423519098) {
                break;
            }
        }
        // 9 tries, 95 to 103; no match leaves 103.
        for (int i783 = 95; i783 < 104; i783++) {
            result[783] = (byte)i783;
            if (ExpectedSha1Prefix(result) == 884211320) {
                break;
            }
        }
        // 17 tries, 28 to 44; no match leaves 44.
        for (int i784 = 28; i784 < 45; i784++) {
            result[784] = (byte)i784;
            if (ExpectedSha1Prefix(result) == -326930) {
                break;
            }
        }
        // 20 tries, 52 to 71; no match leaves 71.
        for (int i785 = 52; i785 < 72; i785++) {
            result[785] = (byte)i785;
            if (ExpectedSha1Prefix(result) == 1493165000) {
                break;
            }
        }
        // 28 tries, 73 to 100; no match leaves 100.
        for (int i786 = 73; i786 < 101; i786++) {
            result[786] = (byte)i786;
            if (ExpectedSha1Prefix(result) == 6757503) {
                break;
            }
        }
        // 18 tries, 100 to 117; no match leaves 117.
        for (int i787 = 100; i787 < 118; i787++) {
            result[787] = (byte)i787;
            if (ExpectedSha1Prefix(result) == 260098015) {
                break;
            }
        }
        // 12 tries, -64 to -53; no match leaves -53.
        for (int i788 = -64; i788 < -52; i788++) {
            result[788] = (byte)i788;
            if (ExpectedSha1Prefix(result) == 1756211574) {
                break;
            }
        }
        // 8 tries, -44 to -37; no match leaves -37.
        for (int i789 = -44; i789 < -36; i789++) {
            result[789] = (byte)i789;
            if (ExpectedSha1Prefix(result) == 1963358075) {
                break;
            }
        }
        // 26 tries, 53 to 78; no match leaves 78.
        for (int i790 = 53; i790 < 79; i790++) {
            result[790] = (byte)i790;
            if (ExpectedSha1Prefix(result) == -2012890540) {
                break;
            }
        }
        // 10 tries, 103 to 112; no match leaves 112.
        for (int i791 = 103; i791 < 113; i791++) {
            result[791] = (byte)i791;
            if (ExpectedSha1Prefix(result) == -889393860) {
                break;
            }
        }
        // 18 tries, -93 to -76; no match leaves -76.
        for (int i792 = -93; i792 < -75; i792++) {
            result[792] = (byte)i792;
            if (ExpectedSha1Prefix(result) == -64285922) {
                break;
            }
        }
        // 10 tries, -10 to -1; no match leaves -1.
        for (int i793 = -10; i793 < 0; i793++) {
            result[793] = (byte)i793;
            if (ExpectedSha1Prefix(result) == -631547505) {
                break;
            }
        }
        // 22 tries, 106 to 127; no match leaves 127.
        for (int i794 = 106; i794 < 128; i794++) {
            result[794] = (byte)i794;
            if (ExpectedSha1Prefix(result) == -1843745487) {
                break;
            }
        }
        // 20 tries, -68 to -49; no match leaves -49.
        for (int i795 = -68; i795 < -48; i795++) {
            result[795] = (byte)i795;
            if (ExpectedSha1Prefix(result) == -991168576) {
                break;
            }
        }
        // 14 tries, -24 to -11; no match leaves -11.
        for (int i796 = -24; i796 < -10; i796++) {
            result[796] = (byte)i796;
            if (ExpectedSha1Prefix(result) == -1091771410) {
                break;
            }
        }
        // 15 tries, -30 to -16; no match leaves -16.
        for (int i797 = -30; i797 < -15; i797++) {
            result[797] = (byte)i797;
            if (ExpectedSha1Prefix(result) == 1744027794) {
                break;
            }
        }
        // 16 tries, -48 to -33; no match leaves -33.
        for (int i798 = -48; i798 < -32; i798++) {
            result[798] = (byte)i798;
            if (ExpectedSha1Prefix(result) == -1998164903) {
                break;
            }
        }
        // 21 tries, -16 to 4; no match leaves 4.
        for (int i799 = -16; i799 < 5; i799++) {
            result[799] = (byte)i799;
            if (ExpectedSha1Prefix(result) == -1285423346) {
                break;
            }
        }
        // 15 tries, 12 to 26; no match leaves 26.
        for (int i800 = 12; i800 < 27; i800++) {
            result[800] = (byte)i800;
            if (ExpectedSha1Prefix(result) == -1781954469) {
                break;
            }
        }
        // 11 tries, -13 to -3; no match leaves -3.
        for (int i801 = -13; i801 < -2; i801++) {
            result[801] = (byte)i801;
            if (ExpectedSha1Prefix(result) == 1784941911) {
                break;
            }
        }
        // 29 tries, 84 to 112; no match leaves 112.
        for (int i802 = 84; i802 < 113; i802++) {
            result[802] = (byte)i802;
            if (ExpectedSha1Prefix(result) == -2051462445) {
                break;
            }
        }
        // 23 tries, -91 to -69; no match leaves -69.
        for (int i803 = -91; i803 < -68; i803++) {
            result[803] = (byte)i803;
            if (ExpectedSha1Prefix(result) == 1940568121) {
                break;
            }
        }
        // 21 tries, -15 to 5; no match leaves 5.
        for (int i804 = -15; i804 < 6; i804++) {
            result[804] = (byte)i804;
            if (ExpectedSha1Prefix(result) == -644224683) {
                break;
            }
        }
        // 15 tries, -35 to -21; no match leaves -21.
        for (int i805 = -35; i805 < -20; i805++) {
            result[805] = (byte)i805;
            if (ExpectedSha1Prefix(result) == -1385682399) {
                break;
            }
        }
        // Compares against the same target as the byte before; 17 tries, -7 to 9; no match leaves
        // 9.
        for (int i806 = -7; i806 < 10; i806++) {
            result[806] = (byte)i806;
            if (ExpectedSha1Prefix(result) == -1385682399) {
                break;
            }
        }
        // 15 tries, -92 to -78; no match leaves -78.
        for (int i807 = -92; i807 < -77; i807++) {
            result[807] = (byte)i807;
            if (ExpectedSha1Prefix(result) == 146265229) {
                break;
            }
        }
        // 2 tries, 126 to 127; no match leaves 127.
        for (int i808 = 126; i808 < 128; i808++) {
            result[808] = (byte)i808;
            if (ExpectedSha1Prefix(result) == -229722457) {
                break;
            }
        }
        // 13 tries, -128 to -116; no match leaves -116.
        for (int i809 = -128; i809 < -115; i809++) {
            result[809] = (byte)i809;
            if (ExpectedSha1Prefix(result) == -1046673860) {
                break;
            }
        }
        // 26 tries, 102 to 127; no match leaves 127.
        for (int i810 = 102; i810 < 128; i810++) {
            result[810] = (byte)i810;
            if (ExpectedSha1Prefix(result) == 824112351) {
                break;
            }
        }
        // 14 tries, -112 to -99; no match leaves -99.
        for (int i811 = -112; i811 < -98; i811++) {
            result[811] = (byte)i811;
            if (ExpectedSha1Prefix(result) == -111906339) {
                break;
            }
        }
        // 11 tries, 105 to 115; no match leaves 115.
        for (int i812 = 105; i812 < 116; i812++) {
            result[812] = (byte)i812;
            if (ExpectedSha1Prefix(result) == -408154938) {
                break;
            }
        }
        // 10 tries, 39 to 48; no match leaves 48.
        for (int i813 = 39; i813 < 49; i813++) {
            result[813] = (byte)i813;
            if (ExpectedSha1Prefix(result) == -749080370) {
                break;
            }
        }
        // 17 tries, -66 to -50; no match leaves -50.
        for (int i814 = -66; i814 < -49; i814++) {
            result[814] = (byte)i814;
            if (ExpectedSha1Prefix(result) == -1468976690) {
                break;
            }
        }
        // 13 tries, -89 to -77; no match leaves -77.
        for (int i815 = -89; i815 < -76; i815++) {
            result[815] = (byte)i815;
            if (ExpectedSha1Prefix(result) == -1841404271) {
                break;
            }
        }
        // 16 tries, -110 to -95; no match leaves -95.
        for (int i816 = -110; i816 < -94; i816++) {
            result[816] = (byte)i816;
            if (ExpectedSha1Prefix(result) == 718902581) {
                break;
            }
        }
        // 9 tries, -99 to -91; no match leaves -91.
        for (int i817 = -99; i817 < -90; i817++) {
            result[817] = (byte)i817;
            if (ExpectedSha1Prefix(result) == -1645969116) {
                break;
            }
        }
        // 12 tries, -27 to -16; no match leaves -16.
        for (int i818 = -27; i818 < -15; i818++) {
            result[818] = (byte)i818;
            if (ExpectedSha1Prefix(result) == -896492779) {
                break;
            }
        }
        // 12 tries, 30 to 41; no match leaves 41.
        for (int i819 = 30; i819 < 42; i819++) {
            result[819] = (byte)i819;
            if (ExpectedSha1Prefix(result) == 1504842811) {
                break;
            }
        }
        // Only one candidate, so byte 820 is 113 whether or not the prefix matches; the hash check
        // cannot change it.
        for (int i820 = 113; i820 < 114; i820++) {
            result[820] = (byte)i820;
            if (ExpectedSha1Prefix(result) == 1675976513) {
                break;
            }
        }
        // 12 tries, -76 to -65; no match leaves -65.
        for (int i821 = -76; i821 < -64; i821++) {
            result[821] = (byte)i821;
            if (ExpectedSha1Prefix(result) == -981226396) {
                break;
            }
        }
        // 16 tries, -80 to -65; no match leaves -65.
        for (int i822 = -80; i822 < -64; i822++) {
            result[822] = (byte)i822;
            if (ExpectedSha1Prefix(result) == -78634859) {
                break;
            }
        }
        // 20 tries, -41 to -22; no match leaves -22.
        for (int i823 = -41; i823 < -21; i823++) {
            result[823] = (byte)i823;
            if (ExpectedSha1Prefix(result) == -2028105503) {
                break;
            }
        }
        // 19 tries, 71 to 89; no match leaves 89.
        for (int i824 = 71; i824 < 90; i824++) {
            result[824] = (byte)i824;
            if (ExpectedSha1Prefix(result) == 1420557970) {
                break;
            }
        }
        // 20 tries, 6 to 25; no match leaves 25.
        for (int i825 = 6; i825 < 26; i825++) {
            result[825] = (byte)i825;
            if (ExpectedSha1Prefix(result) == 774060843) {
                break;
            }
        }
        // 25 tries, -87 to -63; no match leaves -63.
        for (int i826 = -87; i826 < -62; i826++) {
            result[826] = (byte)i826;
            if (ExpectedSha1Prefix(result) == 689605552) {
                break;
            }
        }
        // 22 tries, 98 to 119; no match leaves 119.
        for (int i827 = 98; i827 < 120; i827++) {
            result[827] = (byte)i827;
            if (ExpectedSha1Prefix(result) == -1861351385) {
                break;
            }
        }
        // 12 tries, 107 to 118; no match leaves 118.
        for (int i828 = 107; i828 < 119; i828++) {
            result[828] = (byte)i828;
            if (ExpectedSha1Prefix(result) == 378615888) {
                break;
            }
        }
        // 11 tries, -83 to -73; no match leaves -73.
        for (int i829 = -83; i829 < -72; i829++) {
            result[829] = (byte)i829;
            if (ExpectedSha1Prefix(result) == 917255330) {
                break;
            }
        }
        // 4 tries, 45 to 48; no match leaves 48.
        for (int i830 = 45; i830 < 49; i830++) {
            result[830] = (byte)i830;
            if (ExpectedSha1Prefix(result) == 676065943) {
                break;
            }
        }
        // 14 tries, 38 to 51; no match leaves 51.
        for (int i831 = 38; i831 < 52; i831++) {
            result[831] = (byte)i831;
            if (ExpectedSha1Prefix(result) == -639756796) {
                break;
            }
        }
        // 17 tries, 45 to 61; no match leaves 61.
        for (int i832 = 45; i832 < 62; i832++) {
            result[832] = (byte)i832;
            if (ExpectedSha1Prefix(result) == -1760770925) {
                break;
            }
        }
        // 21 tries, -51 to -31; no match leaves -31.
        for (int i833 = -51; i833 < -30; i833++) {
            result[833] = (byte)i833;
            if (ExpectedSha1Prefix(result) == -662774978) {
                break;
            }
        }
        // 11 tries, 70 to 80; no match leaves 80.
        for (int i834 = 70; i834 < 81; i834++) {
            result[834] = (byte)i834;
            if (ExpectedSha1Prefix(result) == -1881383001) {
                break;
            }
        }
        // 6 tries, 24 to 29; no match leaves 29.
        for (int i835 = 24; i835 < 30; i835++) {
            result[835] = (byte)i835;
            if (ExpectedSha1Prefix(result) == -67109866) {
                break;
            }
        }
        // 16 tries, 99 to 114; no match leaves 114.
        for (int i836 = 99; i836 < 115; i836++) {
            result[836] = (byte)i836;
            if (ExpectedSha1Prefix(result) == -2080695225) {
                break;
            }
        }
        // 17 tries, 27 to 43; no match leaves 43.
        for (int i837 = 27; i837 < 44; i837++) {
            result[837] = (byte)i837;
            if (ExpectedSha1Prefix(result) == 2068434101) {
                break;
            }
        }
        // 17 tries, 83 to 99; no match leaves 99.
        for (int i838 = 83; i838 < 100; i838++) {
            result[838] = (byte)i838;
            if (ExpectedSha1Prefix(result) == 1871175019) {
                break;
            }
        }
        // 23 tries, 85 to 107; no match leaves 107.
        for (int i839 = 85; i839 < 108; i839++) {
            result[839] = (byte)i839;
            if (ExpectedSha1Prefix(result) == -1397118734) {
                break;
            }
        }
        // 21 tries, 19 to 39; no match leaves 39.
        for (int i840 = 19; i840 < 40; i840++) {
            result[840] = (byte)i840;
            if (ExpectedSha1Prefix(result) == 1847793478) {
                break;
            }
        }
        // 11 tries, -128 to -118; no match leaves -118.
        for (int i841 = -128; i841 < -117; i841++) {
            result[841] = (byte)i841;
            if (ExpectedSha1Prefix(result) == -1481245468) {
                break;
            }
        }
        // Compares against the same target as the byte before; 17 tries, -10 to 6; no match leaves
        // 6.
        for (int i842 = -10; i842 < 7; i842++) {
            result[842] = (byte)i842;
            if (ExpectedSha1Prefix(result) == -1481245468) {
                break;
            }
        }
        // 8 tries, 59 to 66; no match leaves 66.
        for (int i843 = 59; i843 < 67; i843++) {
            result[843] = (byte)i843;
            if (ExpectedSha1Prefix(result) == -34885219) {
                break;
            }
        }
        // 23 tries, -8 to 14; no match leaves 14.
        for (int i844 = -8; i844 < 15; i844++) {
            result[844] = (byte)i844;
            if (ExpectedSha1Prefix(result) == 510478009) {
                break;
            }
        }
        // 17 tries, 100 to 116; no match leaves 116.
        for (int i845 = 100; i845 < 117; i845++) {
            result[845] = (byte)i845;
            if (ExpectedSha1Prefix(result) == 882599659) {
                break;
            }
        }
        // 26 tries, -120 to -95; no match leaves -95.
        for (int i846 = -120; i846 < -94; i846++) {
            result[846] = (byte)i846;
            if (ExpectedSha1Prefix(result) == -692835246) {
                break;
            }
        }
        // 5 tries, -122 to -118; no match leaves -118.
        for (int i847 = -122; i847 < -117; i847++) {
            result[847] = (byte)i847;
            if (ExpectedSha1Prefix(result) == -434231942) {
                break;
            }
        }
        // 9 tries, 84 to 92; no match leaves 92.
        for (int i848 = 84; i848 < 93; i848++) {
            result[848] = (byte)i848;
            if (ExpectedSha1Prefix(result) == 831628757) {
                break;
            }
        }
        // 20 tries, -119 to -100; no match leaves -100.
        for (int i849 = -119; i849 < -99; i849++) {
            result[849] = (byte)i849;
            if (ExpectedSha1Prefix(result) == -941579444) {
                break;
            }
        }
        // 8 tries, -117 to -110; no match leaves -110.
        for (int i850 = -117; i850 < -109; i850++) {
            result[850] = (byte)i850;
            if (ExpectedSha1Prefix(result) == 1809416374) {
                break;
            }
        }
        // 26 tries, 78 to 103; no match leaves 103.
        for (int i851 = 78; i851 < 104; i851++) {
            result[851] = (byte)i851;
            if (ExpectedSha1Prefix(result) == 187432195) {
                break;
            }
        }
        // 10 tries, -111 to -102; no match leaves -102.
        for (int i852 = -111; i852 < -101; i852++) {
            result[852] = (byte)i852;
            if (ExpectedSha1Prefix(result) == -146759825) {
                break;
            }
        }
        // 18 tries, -18 to -1; no match leaves -1.
        for (int i853 = -18; i853 < 0; i853++) {
            result[853] = (byte)i853;
            if (ExpectedSha1Prefix(result) == 1573067995) {
                break;
            }
        }
        // 25 tries, 103 to 127; no match leaves 127.
        for (int i854 = 103; i854 < 128; i854++) {
            result[854] = (byte)i854;
            if (ExpectedSha1Prefix(result) == -2014642335) {
                break;
            }
        }
        // 15 tries, 31 to 45; no match leaves 45.
        for (int i855 = 31; i855 < 46; i855++) {
            result[855] = (byte)i855;
            if (ExpectedSha1Prefix(result) == -751285736) {
                break;
            }
        }
        // 17 tries, -25 to -9; no match leaves -9.
        for (int i856 = -25; i856 < -8; i856++) {
            result[856] = (byte)i856;
            if (ExpectedSha1Prefix(result) == -972032750) {
                break;
            }
        }
        // 12 tries, 59 to 70; no match leaves 70.
        for (int i857 = 59; i857 < 71; i857++) {
            result[857] = (byte)i857;
            if (ExpectedSha1Prefix(result) == 1925252980) {
                break;
            }
        }
        // 20 tries, -112 to -93; no match leaves -93.
        for (int i858 = -112; i858 < -92; i858++) {
            result[858] = (byte)i858;
            if (ExpectedSha1Prefix(result) == 885143217) {
                break;
            }
        }
        // 6 tries, 26 to 31; no match leaves 31.
        for (int i859 = 26; i859 < 32; i859++) {
            result[859] = (byte)i859;
            if (ExpectedSha1Prefix(result) == -1621284706) {
                break;
            }
        }
        // 22 tries, 17 to 38; no match leaves 38.
        for (int i860 = 17; i860 < 39; i860++) {
            result[860] = (byte)i860;
            if (ExpectedSha1Prefix(result) == -16192759) {
                break;
            }
        }
        // 15 tries, -110 to -96; no match leaves -96.
        for (int i861 = -110; i861 < -95; i861++) {
            result[861] = (byte)i861;
            if (ExpectedSha1Prefix(result) == 1966428064) {
                break;
            }
        }
        // 25 tries, -20 to 4; no match leaves 4.
        for (int i862 = -20; i862 < 5; i862++) {
            result[862] = (byte)i862;
            if (ExpectedSha1Prefix(result) == 410137422) {
                break;
            }
        }
        // 18 tries, 110 to 127; no match leaves 127.
        for (int i863 = 110; i863 < 128; i863++) {
            result[863] = (byte)i863;
            if (ExpectedSha1Prefix(result) == -1811244257) {
                break;
            }
        }
        // 20 tries, -33 to -14; no match leaves -14.
        for (int i864 = -33; i864 < -13; i864++) {
            result[864] = (byte)i864;
            if (ExpectedSha1Prefix(result) == 1053420415) {
                break;
            }
        }
        // 10 tries, -29 to -20; no match leaves -20.
        for (int i865 = -29; i865 < -19; i865++) {
            result[865] = (byte)i865;
            if (ExpectedSha1Prefix(result) == -1297758671) {
                break;
            }
        }
        // 12 tries, 116 to 127; no match leaves 127.
        for (int i866 = 116; i866 < 128; i866++) {
            result[866] = (byte)i866;
            if (ExpectedSha1Prefix(result) == 1548422189) {
                break;
            }
        }
        // 13 tries, 42 to 54; no match leaves 54.
        for (int i867 = 42; i867 < 55; i867++) {
            result[867] = (byte)i867;
            if (ExpectedSha1Prefix(result) == -1766381003) {
                break;
            }
        }
        // 27 tries, -49 to -23; no match leaves -23.
        for (int i868 = -49; i868 < -22; i868++) {
            result[868] = (byte)i868;
            if (ExpectedSha1Prefix(result) == -2066498558) {
                break;
            }
        }
        // 8 tries, 95 to 102; no match leaves 102.
        for (int i869 = 95; i869 < 103; i869++) {
            result[869] = (byte)i869;
            if (ExpectedSha1Prefix(result) == -173622193) {
                break;
            }
        }
        // 18 tries, -72 to -55; no match leaves -55.
        for (int i870 = -72; i870 < -54; i870++) {
            result[870] = (byte)i870;
            if (ExpectedSha1Prefix(result) == -1079249468) {
                break;
            }
        }
        // 22 tries, 105 to 126; no match leaves 126.
        for (int i871 = 105; i871 < 127; i871++) {
            result[871] = (byte)i871;
            if (ExpectedSha1Prefix(result) == 1364940211) {
                break;
            }
        }
        // 15 tries, 78 to 92; no match leaves 92.
        for (int i872 = 78; i872 < 93; i872++) {
            result[872] = (byte)i872;
            if (ExpectedSha1Prefix(result) == -1217004396) {
                break;
            }
        }
        // 14 tries, 49 to 62; no match leaves 62.
        for (int i873 = 49; i873 < 63; i873++) {
            result[873] = (byte)i873;
            if (ExpectedSha1Prefix(result) == -262491049) {
                break;
            }
        }
        // 18 tries, -63 to -46; no match leaves -46.
        for (int i874 = -63; i874 < -45; i874++) {
            result[874] = (byte)i874;
            if (ExpectedSha1Prefix(result) == -1696997247) {
                break;
            }
        }
        // 3 tries, 82 to 84; no match leaves 84.
        for (int i875 = 82; i875 < 85; i875++) {
            result[875] = (byte)i875;
            if (ExpectedSha1Prefix(result) == -2026499940) {
                break;
            }
        }
        // 22 tries, -121 to -100; no match leaves -100.
        for (int i876 = -121; i876 < -99; i876++) {
            result[876] = (byte)i876;
            if (ExpectedSha1Prefix(result) == -153683841) {
                break;
            }
        }
        // 11 tries, -120 to -110; no match leaves -110.
        for (int i877 = -120; i877 < -109; i877++) {
            result[877] = (byte)i877;
            if (ExpectedSha1Prefix(result) == 2049579086) {
                break;
            }
        }
        // 17 tries, -106 to -90; no match leaves -90.
        for (int i878 = -106; i878 < -89; i878++) {
            result[878] = (byte)i878;
            if (ExpectedSha1Prefix(result) == 130122513) {
                break;
            }
        }
        // 19 tries, 96 to 114; no match leaves 114.
        for (int i879 = 96; i879 < 115; i879++) {
            result[879] = (byte)i879;
            if (ExpectedSha1Prefix(result) == 711329573) {
                break;
            }
        }
        // 14 tries, -13 to 0; no match leaves 0.
        for (int i880 = -13; i880 < 1; i880++) {
            result[880] = (byte)i880;
            if (ExpectedSha1Prefix(result) == 555642341) {
                break;
            }
        }
        // 21 tries, -128 to -108; no match leaves -108.
        for (int i881 = -128; i881 < -107; i881++) {
            result[881] = (byte)i881;
            if (ExpectedSha1Prefix(result) == -1698043441) {
                break;
            }
        }
        // 12 tries, 93 to 104; no match leaves 104.
        for (int i882 = 93; i882 < 105; i882++) {
            result[882] = (byte)i882;
            if (ExpectedSha1Prefix(result) == -1806016965) {
                break;
            }
        }
        // 11 tries, -128 to -118; no match leaves -118.
        for (int i883 = -128; i883 < -117; i883++) {
            result[883] = (byte)i883;
            if (ExpectedSha1Prefix(result) == -114067498) {
                break;
            }
        }
        // 23 tries, 8 to 30; no match leaves 30.
        for (int i884 = 8; i884 < 31; i884++) {
            result[884] = (byte)i884;
            if (ExpectedSha1Prefix(result) == 145982492) {
                break;
            }
        }
        // 20 tries, 18 to 37; no match leaves 37.
        for (int i885 = 18; i885 < 38; i885++) {
            result[885] = (byte)i885;
            if (ExpectedSha1Prefix(result) == -531569485) {
                break;
            }
        }
        // 24 tries, -80 to -57; no match leaves -57.
        for (int i886 = -80; i886 < -56; i886++) {
            result[886] = (byte)i886;
            if (ExpectedSha1Prefix(result) == 1589284220) {
                break;
            }
        }
        // 13 tries, 23 to 35; no match leaves 35.
        for (int i887 = 23; i887 < 36; i887++) {
            result[887] = (byte)i887;
            if (ExpectedSha1Prefix(result) == -177603617) {
                break;
            }
        }
        // 4 tries, 78 to 81; no match leaves 81.
        for (int i888 = 78; i888 < 82; i888++) {
            result[888] = (byte)i888;
            if (ExpectedSha1Prefix(result) == -1077023148) {
                break;
            }
        }
        // 10 tries, -128 to -119; no match leaves -119.
        for (int i889 = -128; i889 < -118; i889++) {
            result[889] = (byte)i889;
            if (ExpectedSha1Prefix(result) == -1646869523) {
                break;
            }
        }
        // 24 tries, 39 to 62; no match leaves 62.
        for (int i890 = 39; i890 < 63; i890++) {
            result[890] = (byte)i890;
            if (ExpectedSha1Prefix(result) == 97039806) {
                break;
            }
        }
        // 11 tries, -47 to -37; no match leaves -37.
        for (int i891 = -47; i891 < -36; i891++) {
            result[891] = (byte)i891;
            if (ExpectedSha1Prefix(result) == 322882899) {
                break;
            }
        }
        // 14 tries, -128 to -115; no match leaves -115.
        for (int i892 = -128; i892 < -114; i892++) {
            result[892] = (byte)i892;
            if (ExpectedSha1Prefix(result) == -511164500) {
                break;
            }
        }
        // 20 tries, 107 to 126; no match leaves 126.
        for (int i893 = 107; i893 < 127; i893++) {
            result[893] = (byte)i893;
            if (ExpectedSha1Prefix(result) == -1566534167) {
                break;
            }
        }
        // 10 tries, 1 to 10; no match leaves 10.
        for (int i894 = 1; i894 < 11; i894++) {
            result[894] = (byte)i894;
            if (ExpectedSha1Prefix(result) == -1110148438) {
                break;
            }
        }
        // 14 tries, 1 to 14; no match leaves 14.
        for (int i895 = 1; i895 < 15; i895++) {
            result[895] = (byte)i895;
            if (ExpectedSha1Prefix(result) == -2144194870) {
                break;
            }
        }
        // 11 tries, 97 to 107; no match leaves 107.
        for (int i896 = 97; i896 < 108; i896++) {
            result[896] = (byte)i896;
            if (ExpectedSha1Prefix(result) == -1010795206) {
                break;
            }
        }
        // 24 tries, -103 to -80; no match leaves -80.
        for (int i897 = -103; i897 < -79; i897++) {
            result[897] = (byte)i897;
            if (ExpectedSha1Prefix(result) == 1401353427) {
                break;
            }
        }
        // 24 tries, 89 to 112; no match leaves 112.
        for (int i898 = 89; i898 < 113; i898++) {
            result[898] = (byte)i898;
            if (ExpectedSha1Prefix(result) == -687301862) {
                break;
            }
        }
        // 9 tries, -22 to -14; no match leaves -14.
        for (int i899 = -22; i899 < -13; i899++) {
            result[899] = (byte)i899;
            if (ExpectedSha1Prefix(result) == 1439158421) {
                break;
            }
        }
        // 26 tries, -108 to -83; no match leaves -83.
        for (int i900 = -108; i900 < -82; i900++) {
            result[900] = (byte)i900;
            if (ExpectedSha1Prefix(result) == -1986152465) {
                break;
            }
        }
        // 19 tries, -114 to -96; no match leaves -96.
        for (int i901 = -114; i901 < -95; i901++) {
            result[901] = (byte)i901;
            if (ExpectedSha1Prefix(result) == -1822890108) {
                break;
            }
        }
        // 4 tries, 76 to 79; no match leaves 79.
        for (int i902 = 76; i902 < 80; i902++) {
            result[902] = (byte)i902;
            if (ExpectedSha1Prefix(result) == 711433879) {
                break;
            }
        }
        // 23 tries, 15 to 37; no match leaves 37.
        for (int i903 = 15; i903 < 38; i903++) {
            result[903] = (byte)i903;
            if (ExpectedSha1Prefix(result) == 1285351226) {
                break;
            }
        }
        // 13 tries, 21 to 33; no match leaves 33.
        for (int i904 = 21; i904 < 34; i904++) {
            result[904] = (byte)i904;
            if (ExpectedSha1Prefix(result) == 1192554097) {
                break;
            }
        }
        // 16 tries, -65 to -50; no match leaves -50.
        for (int i905 = -65; i905 < -49; i905++) {
            result[905] = (byte)i905;
            if (ExpectedSha1Prefix(result) == 1040325529) {
                break;
            }
        }
        // 9 tries, 28 to 36; no match leaves 36.
        for (int i906 = 28; i906 < 37; i906++) {
            result[906] = (byte)i906;
            if (ExpectedSha1Prefix(result) == 918409901) {
                break;
            }
        }
        // 3 tries, 60 to 62; no match leaves 62.
        for (int i907 = 60; i907 < 63; i907++) {
            result[907] = (byte)i907;
            if (ExpectedSha1Prefix(result) == -1041226550) {
                break;
            }
        }
        // 7 tries, -122 to -116; no match leaves -116.
        for (int i908 = -122; i908 < -115; i908++) {
            result[908] = (byte)i908;
            if (ExpectedSha1Prefix(result) == 1243803647) {
                break;
            }
        }
        // 16 tries, -81 to -66; no match leaves -66.
        for (int i909 = -81; i909 < -65; i909++) {
            result[909] = (byte)i909;
            if (ExpectedSha1Prefix(result) == 1067986777) {
                break;
            }
        }
        // 17 tries, -69 to -53; no match leaves -53.
        for (int i910 = -69; i910 < -52; i910++) {
            result[910] = (byte)i910;
            if (ExpectedSha1Prefix(result) == -1038417367) {
                break;
            }
        }
        // 12 tries, 3 to 14; no match leaves 14.
        for (int i911 = 3; i911 < 15; i911++) {
            result[911] = (byte)i911;
            if (ExpectedSha1Prefix(result) == 467297913) {
                break;
            }
        }
        // 7 tries, 58 to 64; no match leaves 64.
        for (int i912 = 58; i912 < 65; i912++) {
            result[912] = (byte)i912;
            if (ExpectedSha1Prefix(result) == -1535055483) {
                break;
            }
        }
        // 10 tries, -84 to -75; no match leaves -75.
        for (int i913 = -84; i913 < -74; i913++) {
            result[913] = (byte)i913;
            if (ExpectedSha1Prefix(result) == 52450319) {
                break;
            }
        }
        // 2 tries, -127 to -126; no match leaves -126.
        for (int i914 = -127; i914 < -125; i914++) {
            result[914] = (byte)i914;
            if (ExpectedSha1Prefix(result) == -547713745) {
                break;
            }
        }
        // 18 tries, -126 to -109; no match leaves -109.
        for (int i915 = -126; i915 < -108; i915++) {
            result[915] = (byte)i915;
            if (ExpectedSha1Prefix(result) == -251997957) {
                break;
            }
        }
        // 12 tries, 63 to 74; no match leaves 74.
        for (int i916 = 63; i916 < 75; i916++) {
            result[916] = (byte)i916;
            if (ExpectedSha1Prefix(result) == -1902407725) {
                break;
            }
        }
        // 12 tries, -75 to -64; no match leaves -64.
        for (int i917 = -75; i917 < -63; i917++) {
            result[917] = (byte)i917;
            if (ExpectedSha1Prefix(result) == -940520855) {
                break;
            }
        }
        // 14 tries, 21 to 34; no match leaves 34.
        for (int i918 = 21; i918 < 35; i918++) {
            result[918] = (byte)i918;
            if (ExpectedSha1Prefix(result) == -889312818) {
                break;
            }
        }
        // 16 tries, 37 to 52; no match leaves 52.
        for (int i919 = 37; i919 < 53; i919++) {
            result[919] = (byte)i919;
            if (ExpectedSha1Prefix(result) == -870564161) {
                break;
            }
        }
        // 11 tries, -15 to -5; no match leaves -5.
        for (int i920 = -15; i920 < -4; i920++) {
            result[920] = (byte)i920;
            if (ExpectedSha1Prefix(result) == -420415174) {
                break;
            }
        }
        // 14 tries, -128 to -115; no match leaves -115.
        for (int i921 = -128; i921 < -114; i921++) {
            result[921] = (byte)i921;
            if (ExpectedSha1Prefix(result) == -601930879) {
                break;
            }
        }
        // 16 tries, 30 to 45; no match leaves 45.
        for (int i922 = 30; i922 < 46; i922++) {
            result[922] = (byte)i922;
            if (ExpectedSha1Prefix(result) == -1370611650) {
                break;
            }
        }
        // 17 tries, -79 to -63; no match leaves -63.
        for (int i923 = -79; i923 < -62; i923++) {
            result[923] = (byte)i923;
            if (ExpectedSha1Prefix(result) == -1697878408) {
                break;
            }
        }
        // 13 tries, 106 to 118; no match leaves 118.
        for (int i924 = 106; i924 < 119; i924++) {
            result[924] = (byte)i924;
            if (ExpectedSha1Prefix(result) == 1419390137) {
                break;
            }
        }
        // 6 tries, 112 to 117; no match leaves 117.
        for (int i925 = 112; i925 < 118; i925++) {
            result[925] = (byte)i925;
            if (ExpectedSha1Prefix(result) == 1481259599) {
                break;
            }
        }
        // 5 tries, -16 to -12; no match leaves -12.
        for (int i926 = -16; i926 < -11; i926++) {
            result[926] = (byte)i926;
            if (ExpectedSha1Prefix(result) == 1966984095) {
                break;
            }
        }
        // 14 tries, -128 to -115; no match leaves -115.
        for (int i927 = -128; i927 < -114; i927++) {
            result[927] = (byte)i927;
            if (ExpectedSha1Prefix(result) == 1725916436) {
                break;
            }
        }
        // 15 tries, -70 to -56; no match leaves -56.
        for (int i928 = -70; i928 < -55; i928++) {
            result[928] = (byte)i928;
            if (ExpectedSha1Prefix(result) == 725157524) {
                break;
            }
        }
        // 18 tries, -35 to -18; no match leaves -18.
        for (int i929 = -35; i929 < -17; i929++) {
            result[929] = (byte)i929;
            if (ExpectedSha1Prefix(result) == -1912747728) {
                break;
            }
        }
        // 12 tries, 53 to 64; no match leaves 64.
        for (int i930 = 53; i930 < 65; i930++) {
            result[930] = (byte)i930;
            if (ExpectedSha1Prefix(result) == 250580601) {
                break;
            }
        }
        // 19 tries, 11 to 29; no match leaves 29.
        for (int i931 = 11; i931 < 30; i931++) {
            result[931] = (byte)i931;
            if (ExpectedSha1Prefix(result) == 1186729316) {
                break;
            }
        }
        // 24 tries, -5 to 18; no match leaves 18.
        for (int i932 = -5; i932 < 19; i932++) {
            result[932] = (byte)i932;
            if (ExpectedSha1Prefix(result) == -707281418) {
                break;
            }
        }
        // 9 tries, 34 to 42; no match leaves 42.
        for (int i933 = 34; i933 < 43; i933++) {
            result[933] = (byte)i933;
            if (ExpectedSha1Prefix(result) == -1312673908) {
                break;
            }
        }
        // 9 tries, 0 to 8; no match leaves 8.
        for (int i934 = 0; i934 < 9; i934++) {
            result[934] = (byte)i934;
            if (ExpectedSha1Prefix(result) == -614672706) {
                break;
            }
        }
        // 19 tries, -127 to -109; no match leaves -109.
        for (int i935 = -127; i935 < -108; i935++) {
            result[935] = (byte)i935;
            if (ExpectedSha1Prefix(result) == -1305359921) {
                break;
            }
        }
        // 9 tries, 10 to 18; no match leaves 18.
        for (int i936 = 10; i936 < 19; i936++) {
            result[936] = (byte)i936;
            if (ExpectedSha1Prefix(result) == -1925816025) {
                break;
            }
        }
        // 22 tries, 6 to 27; no match leaves 27.
        for (int i937 = 6; i937 < 28; i937++) {
            result[937] = (byte)i937;
            if (ExpectedSha1Prefix(result) == 804535656) {
                break;
            }
        }
        // 19 tries, 36 to 54; no match leaves 54.
        for (int i938 = 36; i938 < 55; i938++) {
            result[938] = (byte)i938;
            if (ExpectedSha1Prefix(result) == 1460750478) {
                break;
            }
        }
        // 23 tries, 68 to 90; no match leaves 90.
        for (int i939 = 68; i939 < 91; i939++) {
            result[939] = (byte)i939;
            if (ExpectedSha1Prefix(result) == 750530822) {
                break;
            }
        }
        // 22 tries, 51 to 72; no match leaves 72.
        for (int i940 = 51; i940 < 73; i940++) {
            result[940] = (byte)i940;
            if (ExpectedSha1Prefix(result) == 8379684) {
                break;
            }
        }
        // 14 tries, 60 to 73; no match leaves 73.
        for (int i941 = 60; i941 < 74; i941++) {
            result[941] = (byte)i941;
            if (ExpectedSha1Prefix(result) == 1942878630) {
                break;
            }
        }
        // 13 tries, -63 to -51; no match leaves -51.
        for (int i942 = -63; i942 < -50; i942++) {
            result[942] = (byte)i942;
            if (ExpectedSha1Prefix(result) == 799716405) {
                break;
            }
        }
        // 13 tries, -23 to -11; no match leaves -11.
        for (int i943 = -23; i943 < -10; i943++) {
            result[943] = (byte)i943;
            if (ExpectedSha1Prefix(result) == -81063379) {
                break;
            }
        }
        // 19 tries, -86 to -68; no match leaves -68.
        for (int i944 = -86; i944 < -67; i944++) {
            result[944] = (byte)i944;
            if (ExpectedSha1Prefix(result) == -1829221404) {
                break;
            }
        }
        // 8 tries, -66 to -59; no match leaves -59.
        for (int i945 = -66; i945 < -58; i945++) {
            result[945] = (byte)i945;
            if (ExpectedSha1Prefix(result) == -592115179) {
                break;
            }
        }
        // 6 tries, 16 to 21; no match leaves 21.
        for (int i946 = 16; i946 < 22; i946++) {
            result[946] = (byte)i946;
            if (ExpectedSha1Prefix(result) == -2144541557) {
                break;
            }
        }
        // 10 tries, 87 to 96; no match leaves 96.
        for (int i947 = 87; i947 < 97; i947++) {
            result[947] = (byte)i947;
            if (ExpectedSha1Prefix(result) == -1867720690) {
                break;
            }
        }
        // 15 tries, -94 to -80; no match leaves -80.
        for (int i948 = -94; i948 < -79; i948++) {
            result[948] = (byte)i948;
            if (ExpectedSha1Prefix(result) == 1244774992) {
                break;
            }
        }
        // 16 tries, -70 to -55; no match leaves -55.
        for (int i949 = -70; i949 < -54; i949++) {
            result[949] = (byte)i949;
            if (ExpectedSha1Prefix(result) == 1030596856) {
                break;
            }
        }
        // 11 tries, -116 to -106; no match leaves -106.
        for (int i950 = -116; i950 < -105; i950++) {
            result[950] = (byte)i950;
            if (ExpectedSha1Prefix(result) == 949830044) {
                break;
            }
        }
        // 11 tries, 65 to 75; no match leaves 75.
        for (int i951 = 65; i951 < 76; i951++) {
            result[951] = (byte)i951;
            if (ExpectedSha1Prefix(result) == 740072243) {
                break;
            }
        }
        // 27 tries, 60 to 86; no match leaves 86.
        for (int i952 = 60; i952 < 87; i952++) {
            result[952] = (byte)i952;
            if (ExpectedSha1Prefix(result) == -722799254) {
                break;
            }
        }
        // 19 tries, -75 to -57; no match leaves -57.
        for (int i953 = -75; i953 < -56; i953++) {
            result[953] = (byte)i953;
            if (ExpectedSha1Prefix(result) == 764071665) {
                break;
            }
        }
        // 17 tries, -125 to -109; no match leaves -109.
        for (int i954 = -125; i954 < -108; i954++) {
            result[954] = (byte)i954;
            if (ExpectedSha1Prefix(result) == -2129034958) {
                break;
            }
        }
        // 23 tries, 94 to 116; no match leaves 116.
        for (int i955 = 94; i955 < 117; i955++) {
            result[955] = (byte)i955;
            if (ExpectedSha1Prefix(result) == -989728823) {
                break;
            }
        }
        // 11 tries, -65 to -55; no match leaves -55.
        for (int i956 = -65; i956 < -54; i956++) {
            result[956] = (byte)i956;
            if (ExpectedSha1Prefix(result) == 1814739735) {
                break;
            }
        }
        // 20 tries, 22 to 41; no match leaves 41.
        for (int i957 = 22; i957 < 42; i957++) {
            result[957] = (byte)i957;
            if (ExpectedSha1Prefix(result) == -340806150) {
                break;
            }
        }
        // 10 tries, 89 to 98; no match leaves 98.
        for (int i958 = 89; i958 < 99; i958++) {
            result[958] = (byte)i958;
            if (ExpectedSha1Prefix(result) == -1558664768) {
                break;
            }
        }
        // 7 tries, 6 to 12; no match leaves 12.
        for (int i959 = 6; i959 < 13; i959++) {
            result[959] = (byte)i959;
            if (ExpectedSha1Prefix(result) == 1286989400) {
                break;
            }
        }
        // 23 tries, -101 to -79; no match leaves -79.
        for (int i960 = -101; i960 < -78; i960++) {
            result[960] = (byte)i960;
            if (ExpectedSha1Prefix(result) == 918551233) {
                break;
            }
        }
        // 11 tries, -6 to 4; no match leaves 4.
        for (int i961 = -6; i961 < 5; i961++) {
            result[961] = (byte)i961;
            if (ExpectedSha1Prefix(result) == 1713313804) {
                break;
            }
        }
        // 14 tries, -20 to -7; no match leaves -7.
        for (int i962 = -20; i962 < -6; i962++) {
            result[962] = (byte)i962;
            if (ExpectedSha1Prefix(result) == 737204621) {
                break;
            }
        }
        // 23 tries, 43 to 65; no match leaves 65.
        for (int i963 = 43; i963 < 66; i963++) {
            result[963] = (byte)i963;
            if (ExpectedSha1Prefix(result) == -418589789) {
                break;
            }
        }
        // 23 tries, -70 to -48; no match leaves -48.
        for (int i964 = -70; i964 < -47; i964++) {
            result[964] = (byte)i964;
            if (ExpectedSha1Prefix(result) == -2137688690) {
                break;
            }
        }
        // 26 tries, 25 to 50; no match leaves 50.
        for (int i965 = 25; i965 < 51; i965++) {
            result[965] = (byte)i965;
            if (ExpectedSha1Prefix(result) == 311239977) {
                break;
            }
        }
        // 12 tries, -127 to -116; no match leaves -116.
        for (int i966 = -127; i966 < -115; i966++) {
            result[966] = (byte)i966;
            if (ExpectedSha1Prefix(result) == -830485636) {
                break;
            }
        }
        // 9 tries, 119 to 127; no match leaves 127.
        for (int i967 = 119; i967 < 128; i967++) {
            result[967] = (byte)i967;
            if (ExpectedSha1Prefix(result) == 1290798053) {
                break;
            }
        }
        // 17 tries, 100 to 116; no match leaves 116.
        for (int i968 = 100; i968 < 117; i968++) {
            result[968] = (byte)i968;
            if (ExpectedSha1Prefix(result) == 1273943191) {
                break;
            }
        }
        // 26 tries, -6 to 19; no match leaves 19.
        for (int i969 = -6; i969 < 20; i969++) {
            result[969] = (byte)i969;
            if (ExpectedSha1Prefix(result) == -205723142) {
                break;
            }
        }
        // 8 tries, -29 to -22; no match leaves -22.
        for (int i970 = -29; i970 < -21; i970++) {
            result[970] = (byte)i970;
            if (ExpectedSha1Prefix(result) == 958554133) {
                break;
            }
        }
        // 28 tries, 20 to 47; no match leaves 47.
        for (int i971 = 20; i971 < 48; i971++) {
            result[971] = (byte)i971;
            if (ExpectedSha1Prefix(result) == 2064953466) {
                break;
            }
        }
        // 17 tries, -41 to -25; no match leaves -25.
        for (int i972 = -41; i972 < -24; i972++) {
            result[972] = (byte)i972;
            if (ExpectedSha1Prefix(result) == -842448376) {
                break;
            }
        }
        // 25 tries, 60 to 84; no match leaves 84.
        for (int i973 = 60; i973 < 85; i973++) {
            result[973] = (byte)i973;
            if (ExpectedSha1Prefix(result) == -753490023) {
                break;
            }
        }
        // 23 tries, -83 to -61; no match leaves -61.
        for (int i974 = -83; i974 < -60; i974++) {
            result[974] = (byte)i974;
            if (ExpectedSha1Prefix(result) == 1899442733) {
                break;
            }
        }
        // 7 tries, -37 to -31; no match leaves -31.
        for (int i975 = -37; i975 < -30; i975++) {
            result[975] = (byte)i975;
            if (ExpectedSha1Prefix(result) == -2042988760) {
                break;
            }
        }
        // 10 tries, -64 to -55; no match leaves -55.
        for (int i976 = -64; i976 < -54; i976++) {
            result[976] = (byte)i976;
            if (ExpectedSha1Prefix(result) == -1413136076) {
                break;
            }
        }
        // 20 tries, 105 to 124; no match leaves 124.
        for (int i977 = 105; i977 < 125; i977++) {
            result[977] = (byte)i977;
            if (ExpectedSha1Prefix(result) == -1189749846) {
                break;
            }
        }
        // 9 tries, 102 to 110; no match leaves 110.
        for (int i978 = 102; i978 < 111; i978++) {
            result[978] = (byte)i978;
            if (ExpectedSha1Prefix(result) == 684146156) {
                break;
            }
        }
        // 17 tries, 19 to 35; no match leaves 35.
        for (int i979 = 19; i979 < 36; i979++) {
            result[979] = (byte)i979;
            if (ExpectedSha1Prefix(result) == -247308078) {
                break;
            }
        }
        // 16 tries, -79 to -64; no match leaves -64.
        for (int i980 = -79; i980 < -63; i980++) {
            result[980] = (byte)i980;
            if (ExpectedSha1Prefix(result) == -2007214222) {
                break;
            }
        }
        // 10 tries, -121 to -112; no match leaves -112.
        for (int i981 = -121; i981 < -111; i981++) {
            result[981] = (byte)i981;
            if (ExpectedSha1Prefix(result) == 1083914387) {
                break;
            }
        }
        // 19 tries, 67 to 85; no match leaves 85.
        for (int i982 = 67; i982 < 86; i982++) {
            result[982] = (byte)i982;
            if (ExpectedSha1Prefix(result) == -701039896) {
                break;
            }
        }
        // 13 tries, -22 to -10; no match leaves -10.
        for (int i983 = -22; i983 < -9; i983++) {
            result[983] = (byte)i983;
            if (ExpectedSha1Prefix(result) == 1046407537) {
                break;
            }
        }
        // 17 tries, -74 to -58; no match leaves -58.
        for (int i984 = -74; i984 < -57; i984++) {
            result[984] = (byte)i984;
            if (ExpectedSha1Prefix(result) == 1734778225) {
                break;
            }
        }
        // 15 tries, 39 to 53; no match leaves 53.
        for (int i985 = 39; i985 < 54; i985++) {
            result[985] = (byte)i985;
            if (ExpectedSha1Prefix(result) == -1679699211) {
                break;
            }
        }
        // 10 tries, -123 to -114; no match leaves -114.
        for (int i986 = -123; i986 < -113; i986++) {
            result[986] = (byte)i986;
            if (ExpectedSha1Prefix(result) == 1730996946) {
                break;
            }
        }
        // 10 tries, 76 to 85; no match leaves 85.
        for (int i987 = 76; i987 < 86; i987++) {
            result[987] = (byte)i987;
            if (ExpectedSha1Prefix(result) == 1682136517) {
                break;
            }
        }
        // 23 tries, 60 to 82; no match leaves 82.
        for (int i988 = 60; i988 < 83; i988++) {
            result[988] = (byte)i988;
            if (ExpectedSha1Prefix(result) == -2026756450) {
                break;
            }
        }
        // 25 tries, -71 to -47; no match leaves -47.
        for (int i989 = -71; i989 < -46; i989++) {
            result[989] = (byte)i989;
            if (ExpectedSha1Prefix(result) == 568894021) {
                break;
            }
        }
        // 7 tries, -31 to -25; no match leaves -25.
        for (int i990 = -31; i990 < -24; i990++) {
            result[990] = (byte)i990;
            if (ExpectedSha1Prefix(result) == -153381460) {
                break;
            }
        }
        // 29 tries, -58 to -30; no match leaves -30.
        for (int i991 = -58; i991 < -29; i991++) {
            result[991] = (byte)i991;
            if (ExpectedSha1Prefix(result) == -13603604) {
                break;
            }
        }
        // 5 tries, -71 to -67; no match leaves -67.
        for (int i992 = -71; i992 < -66; i992++) {
            result[992] = (byte)i992;
            if (ExpectedSha1Prefix(result) == 916929131) {
                break;
            }
        }
        // 9 tries, 54 to 62; no match leaves 62.
        for (int i993 = 54; i993 < 63; i993++) {
            result[993] = (byte)i993;
            if (ExpectedSha1Prefix(result) == 586244221) {
                break;
            }
        }
        // 27 tries, 21 to 47; no match leaves 47.
        for (int i994 = 21; i994 < 48; i994++) {
            result[994] = (byte)i994;
            if (ExpectedSha1Prefix(result) == -1142110763) {
                break;
            }
        }
        // 19 tries, -40 to -22; no match leaves -22.
        for (int i995 = -40; i995 < -21; i995++) {
            result[995] = (byte)i995;
            if (ExpectedSha1Prefix(result) == 1106263984) {
                break;
            }
        }
        // 18 tries, -14 to 3; no match leaves 3.
        for (int i996 = -14; i996 < 4; i996++) {
            result[996] = (byte)i996;
            if (ExpectedSha1Prefix(result) == 967669666) {
                break;
            }
        }
        // 14 tries, -25 to -12; no match leaves -12.
        for (int i997 = -25; i997 < -11; i997++) {
            result[997] = (byte)i997;
            if (ExpectedSha1Prefix(result) == 1975926100) {
                break;
            }
        }
        // 6 tries, -27 to -22; no match leaves -22.
        for (int i998 = -27; i998 < -21; i998++) {
            result[998] = (byte)i998;
            if (ExpectedSha1Prefix(result) == -937251431) {
                break;
            }
        }
        // 2 tries, -117 to -116; no match leaves -116.
        for (int i999 = -117; i999 < -115; i999++) {
            result[999] = (byte)i999;
            if (ExpectedSha1Prefix(result) == -407427977) {
                break;
            }
        }
        // 21 tries, 74 to 94; no match leaves 94.
        for (int i1000 = 74; i1000 < 95; i1000++) {
            result[1000] = (byte)i1000;
            if (ExpectedSha1Prefix(result) == 481977653) {
                break;
            }
        }
        // 25 tries, 69 to 93; no match leaves 93.
        for (int i1001 = 69; i1001 < 94; i1001++) {
            result[1001] = (byte)i1001;
            if (ExpectedSha1Prefix(result) == 1178665010) {
                break;
            }
        }
        // 23 tries, 15 to 37; no match leaves 37.
        for (int i1002 = 15; i1002 < 38; i1002++) {
            result[1002] = (byte)i1002;
            if (ExpectedSha1Prefix(result) == 663464224) {
                break;
            }
        }
        // 17 tries, -39 to -23; no match leaves -23.
        for (int i1003 = -39; i1003 < -22; i1003++) {
            result[1003] = (byte)i1003;
            if (ExpectedSha1Prefix(result) == 1685381038) {
                break;
            }
        }
        // 24 tries, 48 to 71; no match leaves 71.
        for (int i1004 = 48; i1004 < 72; i1004++) {
            result[1004] = (byte)i1004;
            if (ExpectedSha1Prefix(result) == -1787854947) {
                break;
            }
        }
        // 28 tries, -35 to -8; no match leaves -8.
        for (int i1005 = -35; i1005 < -7; i1005++) {
            result[1005] = (byte)i1005;
            if (ExpectedSha1Prefix(result) == -1454010635) {
                break;
            }
        }
        // 22 tries, 106 to 127; no match leaves 127.
        for (int i1006 = 106; i1006 < 128; i1006++) {
            result[1006] = (byte)i1006;
            if (ExpectedSha1Prefix(result) == -470249576) {
                break;
            }
        }
        // 13 tries, -101 to -89; no match leaves -89.
        for (int i1007 = -101; i1007 < -88; i1007++) {
            result[1007] = (byte)i1007;
            if (ExpectedSha1Prefix(result) == -1395391408) {
                break;
            }
        }
        // 12 tries, -22 to -11; no match leaves -11.
        for (int i1008 = -22; i1008 < -10; i1008++) {
            result[1008] = (byte)i1008;
            if (ExpectedSha1Prefix(result) == -1541539959) {
                break;
            }
        }
        // 10 tries, 35 to 44; no match leaves 44.
        for (int i1009 = 35; i1009 < 45; i1009++) {
            result[1009] = (byte)i1009;
            if (ExpectedSha1Prefix(result) == 1931947415) {
                break;
            }
        }
        // 14 tries, -54 to -41; no match leaves -41.
        for (int i1010 = -54; i1010 < -40; i1010++) {
            result[1010] = (byte)i1010;
            if (ExpectedSha1Prefix(result) == 922942291) {
                break;
            }
        }
        // 18 tries, 58 to 75; no match leaves 75.
        for (int i1011 = 58; i1011 < 76; i1011++) {
            result[1011] = (byte)i1011;
            if (ExpectedSha1Prefix(result) == 1251808369) {
                break;
            }
        }
        // 12 tries, -65 to -54; no match leaves -54.
        for (int i1012 = -65; i1012 < -53; i1012++) {
            result[1012] = (byte)i1012;
            if (ExpectedSha1Prefix(result) == -357046520) {
                break;
            }
        }
        // 13 tries, 10 to 22; no match leaves 22.
        for (int i1013 = 10; i1013 < 23; i1013++) {
            result[1013] = (byte)i1013;
            if (ExpectedSha1Prefix(result) == -745446787) {
                break;
            }
        }
        // 18 tries, 40 to 57; no match leaves 57.
        for (int i1014 = 40; i1014 < 58; i1014++) {
            result[1014] = (byte)i1014;
            if (ExpectedSha1Prefix(result) == 73397677) {
                break;
            }
        }
        // 17 tries, -85 to -69; no match leaves -69.
        for (int i1015 = -85; i1015 < -68; i1015++) {
            result[1015] = (byte)i1015;
            if (ExpectedSha1Prefix(result) == 1285744484) {
                break;
            }
        }
        // 17 tries, 47 to 63; no match leaves 63.
        for (int i1016 = 47; i1016 < 64; i1016++) {
            result[1016] = (byte)i1016;
            if (ExpectedSha1Prefix(result) == 200975754) {
                break;
            }
        }
        // 20 tries, 22 to 41; no match leaves 41.
        for (int i1017 = 22; i1017 < 42; i1017++) {
            result[1017] = (byte)i1017;
            if (ExpectedSha1Prefix(result) == 1587224486) {
                break;
            }
        }
        // 16 tries, -114 to -99; no match leaves -99.
        for (int i1018 = -114; i1018 < -98; i1018++) {
            result[1018] = (byte)i1018;
            if (ExpectedSha1Prefix(result) == -1433164944) {
                break;
            }
        }
        // 18 tries, 110 to 127; no match leaves 127.
        for (int i1019 = 110; i1019 < 128; i1019++) {
            result[1019] = (byte)i1019;
            if (ExpectedSha1Prefix(result) == -2020361367) {
                break;
            }
        }
        // 9 tries, 75 to 83; no match leaves 83.
        for (int i1020 = 75; i1020 < 84; i1020++) {
            result[1020] = (byte)i1020;
            if (ExpectedSha1Prefix(result) == 392403452) {
                break;
            }
        }
        // 9 tries, -58 to -50; no match leaves -50.
        for (int i1021 = -58; i1021 < -49; i1021++) {
            result[1021] = (byte)i1021;
            if (ExpectedSha1Prefix(result) == -1333309706) {
                break;
            }
        }
        // 14 tries, -9 to 4; no match leaves 4.
        for (int i1022 = -9; i1022 < 5; i1022++) {
            result[1022] = (byte)i1022;
            if (ExpectedSha1Prefix(result) == 254510943) {
                break;
            }
        }
        // 20 tries, -49 to -30; no match leaves -30.
        for (int i1023 = -49; i1023 < -29; i1023++) {
            result[1023] = (byte)i1023;
            if (ExpectedSha1Prefix(result) == -545074709) {
                break;
            }
        }
        // 18 tries, 38 to 55; no match leaves 55.
        for (int i1024 = 38; i1024 < 56; i1024++) {
            result[1024] = (byte)i1024;
            if (ExpectedSha1Prefix(result) == -1108116438) {
                break;
            }
        }
        // 15 tries, -111 to -97; no match leaves -97.
        for (int i1025 = -111; i1025 < -96; i1025++) {
            result[1025] = (byte)i1025;
            if (ExpectedSha1Prefix(result) == 435500529) {
                break;
            }
        }
        // 11 tries, 26 to 36; no match leaves 36.
        for (int i1026 = 26; i1026 < 37; i1026++) {
            result[1026] = (byte)i1026;
            if (ExpectedSha1Prefix(result) == 1284552447) {
                break;
            }
        }
        // 13 tries, 40 to 52; no match leaves 52.
        for (int i1027 = 40; i1027 < 53; i1027++) {
            result[1027] = (byte)i1027;
            if (ExpectedSha1Prefix(result) == 1445871394) {
                break;
            }
        }
        // 17 tries, 29 to 45; no match leaves 45.
        for (int i1028 = 29; i1028 < 46; i1028++) {
            result[1028] = (byte)i1028;
            if (ExpectedSha1Prefix(result) == 919152669) {
                break;
            }
        }
        // 16 tries, 112 to 127; no match leaves 127.
        for (int i1029 = 112; i1029 < 128; i1029++) {
            result[1029] = (byte)i1029;
            if (ExpectedSha1Prefix(result) == -12655228) {
                break;
            }
        }
        // 6 tries, 90 to 95; no match leaves 95.
        for (int i1030 = 90; i1030 < 96; i1030++) {
            result[1030] = (byte)i1030;
            if (ExpectedSha1Prefix(result) == 1440057840) {
                break;
            }
        }
        // 10 tries, 30 to 39; no match leaves 39.
        for (int i1031 = 30; i1031 < 40; i1031++) {
            result[1031] = (byte)i1031;
            if (ExpectedSha1Prefix(result) == 1415270160) {
                break;
            }
        }
        // 12 tries, -31 to -20; no match leaves -20.
        for (int i1032 = -31; i1032 < -19; i1032++) {
            result[1032] = (byte)i1032;
            if (ExpectedSha1Prefix(result) == 685432046) {
                break;
            }
        }
        // 12 tries, -33 to -22; no match leaves -22.
        for (int i1033 = -33; i1033 < -21; i1033++) {
            result[1033] = (byte)i1033;
            if (ExpectedSha1Prefix(result) == 1980239586) {
                break;
            }
        }
        // 21 tries, 76 to 96; no match leaves 96.
        for (int i1034 = 76; i1034 < 97; i1034++) {
            result[1034] = (byte)i1034;
            if (ExpectedSha1Prefix(result) == -1237741767) {
                break;
            }
        }
        // 15 tries, 43 to 57; no match leaves 57.
        for (int i1035 = 43; i1035 < 58; i1035++) {
            result[1035] = (byte)i1035;
            if (ExpectedSha1Prefix(result) == -950560787) {
                break;
            }
        }
        // 5 tries, -128 to -124; no match leaves -124.
        for (int i1036 = -128; i1036 < -123; i1036++) {
            result[1036] = (byte)i1036;
            if (ExpectedSha1Prefix(result) == 1254131941) {
                break;
            }
        }
        // 16 tries, -115 to -100; no match leaves -100.
        for (int i1037 = -115; i1037 < -99; i1037++) {
            result[1037] = (byte)i1037;
            if (ExpectedSha1Prefix(result) == 1558406555) {
                break;
            }
        }
        // 20 tries, 108 to 127; no match leaves 127.
        for (int i1038 = 108; i1038 < 128; i1038++) {
            result[1038] = (byte)i1038;
            if (ExpectedSha1Prefix(result) == -1161904889) {
                break;
            }
        }
        // 15 tries, 9 to 23; no match leaves 23.
        for (int i1039 = 9; i1039 < 24; i1039++) {
            result[1039] = (byte)i1039;
            if (ExpectedSha1Prefix(result) == -1768518020) {
                break;
            }
        }
        // 20 tries, 36 to 55; no match leaves 55.
        for (int i1040 = 36; i1040 < 56; i1040++) {
            result[1040] = (byte)i1040;
            if (ExpectedSha1Prefix(result) == 758194593) {
                break;
            }
        }
        // 7 tries, 70 to 76; no match leaves 76.
        for (int i1041 = 70; i1041 < 77; i1041++) {
            result[1041] = (byte)i1041;
            if (ExpectedSha1Prefix(result) == 406135297) {
                break;
            }
        }
        // 10 tries, 117 to 126; no match leaves 126.
        for (int i1042 = 117; i1042 < 127; i1042++) {
            result[1042] = (byte)i1042;
            if (ExpectedSha1Prefix(result) == -730254106) {
                break;
            }
        }
        // 17 tries, -33 to -17; no match leaves -17.
        for (int i1043 = -33; i1043 < -16; i1043++) {
            result[1043] = (byte)i1043;
            if (ExpectedSha1Prefix(result) == -1639596060) {
                break;
            }
        }
        // 23 tries, 30 to 52; no match leaves 52.
        for (int i1044 = 30; i1044 < 53; i1044++) {
            result[1044] = (byte)i1044;
            if (ExpectedSha1Prefix(result) == -856511025) {
                break;
            }
        }
        // 11 tries, -95 to -85; no match leaves -85.
        for (int i1045 = -95; i1045 < -84; i1045++) {
            result[1045] = (byte)i1045;
            if (ExpectedSha1Prefix(result) == 2002970464) {
                break;
            }
        }
        // 14 tries, -36 to -23; no match leaves -23.
        for (int i1046 = -36; i1046 < -22; i1046++) {
            result[1046] = (byte)i1046;
            if (ExpectedSha1Prefix(result) == -192524864) {
                break;
            }
        }
        // 24 tries, 104 to 127; no match leaves 127.
        for (int i1047 = 104; i1047 < 128; i1047++) {
            result[1047] = (byte)i1047;
            if (ExpectedSha1Prefix(result) == 1383956803) {
                break;
            }
        }
        // 15 tries, -87 to -73; no match leaves -73.
        for (int i1048 = -87; i1048 < -72; i1048++) {
            result[1048] = (byte)i1048;
            if (ExpectedSha1Prefix(result) == -1054069859) {
                break;
            }
        }
        // 18 tries, 16 to 33; no match leaves 33.
        for (int i1049 = 16; i1049 < 34; i1049++) {
            result[1049] = (byte)i1049;
            if (ExpectedSha1Prefix(result) == 12318909) {
                break;
            }
        }
        // 16 tries, -26 to -11; no match leaves -11.
        for (int i1050 = -26; i1050 < -10; i1050++) {
            result[1050] = (byte)i1050;
            if (ExpectedSha1Prefix(result) == 1311091050) {
                break;
            }
        }
        // 18 tries, 48 to 65; no match leaves 65.
        for (int i1051 = 48; i1051 < 66; i1051++) {
            result[1051] = (byte)i1051;
            if (ExpectedSha1Prefix(result) == -111074855) {
                break;
            }
        }
        // 17 tries, 21 to 37; no match leaves 37.
        for (int i1052 = 21; i1052 < 38; i1052++) {
            result[1052] = (byte)i1052;
            if (ExpectedSha1Prefix(result) == -2010447455) {
                break;
            }
        }
        // 14 tries, -61 to -48; no match leaves -48.
        for (int i1053 = -61; i1053 < -47; i1053++) {
            result[1053] = (byte)i1053;
            if (ExpectedSha1Prefix(result) == 2023285670) {
                break;
            }
        }
        // 4 tries, 54 to 57; no match leaves 57.
        for (int i1054 = 54; i1054 < 58; i1054++) {
            result[1054] = (byte)i1054;
            if (ExpectedSha1Prefix(result) == 835965808) {
                break;
            }
        }
        // 19 tries, -82 to -64; no match leaves -64.
        for (int i1055 = -82; i1055 < -63; i1055++) {
            result[1055] = (byte)i1055;
            if (ExpectedSha1Prefix(result) == -156810899) {
                break;
            }
        }
        // 17 tries, -128 to -112; no match leaves -112.
        for (int i1056 = -128; i1056 < -111; i1056++) {
            result[1056] = (byte)i1056;
            if (ExpectedSha1Prefix(result) == 467784812) {
                break;
            }
        }
        // 17 tries, 83 to 99; no match leaves 99.
        for (int i1057 = 83; i1057 < 100; i1057++) {
            result[1057] = (byte)i1057;
            if (ExpectedSha1Prefix(result) == -326911011) {
                break;
            }
        }
        // 9 tries, -6 to 2; no match leaves 2.
        for (int i1058 = -6; i1058 < 3; i1058++) {
            result[1058] = (byte)i1058;
            if (ExpectedSha1Prefix(result) == -134240421) {
                break;
            }
        }
        // 18 tries, -12 to 5; no match leaves 5.
        for (int i1059 = -12; i1059 < 6; i1059++) {
            result[1059] = (byte)i1059;
            if (ExpectedSha1Prefix(result) == 808845706) {
                break;
            }
        }
        // 26 tries, -119 to -94; no match leaves -94.
        for (int i1060 = -119; i1060 < -93; i1060++) {
            result[1060] = (byte)i1060;
            if (ExpectedSha1Prefix(result) == 1017086639) {
                break;
            }
        }
        // 15 tries, -24 to -10; no match leaves -10.
        for (int i1061 = -24; i1061 < -9; i1061++) {
            result[1061] = (byte)i1061;
            if (ExpectedSha1Prefix(result) == -653036013) {
                break;
            }
        }
        // 14 tries, 73 to 86; no match leaves 86.
        for (int i1062 = 73; i1062 < 87; i1062++) {
            result[1062] = (byte)i1062;
            if (ExpectedSha1Prefix(result) == 1793234745) {
                break;
            }
        }
        // 20 tries, 33 to 52; no match leaves 52.
        for (int i1063 = 33; i1063 < 53; i1063++) {
            result[1063] = (byte)i1063;
            if (ExpectedSha1Prefix(result) == 1465914256) {
                break;
            }
        }
        // 8 tries, -17 to -10; no match leaves -10.
        for (int i1064 = -17; i1064 < -9; i1064++) {
            result[1064] = (byte)i1064;
            if (ExpectedSha1Prefix(result) == 1762448184) {
                break;
            }
        }
        // 23 tries, -111 to -89; no match leaves -89.
        for (int i1065 = -111; i1065 < -88; i1065++) {
            result[1065] = (byte)i1065;
            if (ExpectedSha1Prefix(result) == -797949067) {
                break;
            }
        }
        // 11 tries, -121 to -111; no match leaves -111.
        for (int i1066 = -121; i1066 < -110; i1066++) {
            result[1066] = (byte)i1066;
            if (ExpectedSha1Prefix(result) == 1063032969) {
                break;
            }
        }
        // 14 tries, -29 to -16; no match leaves -16.
        for (int i1067 = -29; i1067 < -15; i1067++) {
            result[1067] = (byte)i1067;
            if (ExpectedSha1Prefix(result) == -714477371) {
                break;
            }
        }
        // 11 tries, 54 to 64; no match leaves 64.
        for (int i1068 = 54; i1068 < 65; i1068++) {
            result[1068] = (byte)i1068;
            if (ExpectedSha1Prefix(result) == 1406144639) {
                break;
            }
        }
        // 21 tries, -6 to 14; no match leaves 14.
        for (int i1069 = -6; i1069 < 15; i1069++) {
            result[1069] = (byte)i1069;
            if (ExpectedSha1Prefix(result) == 1742137646) {
                break;
            }
        }
        // 22 tries, -47 to -26; no match leaves -26.
        for (int i1070 = -47; i1070 < -25; i1070++) {
            result[1070] = (byte)i1070;
            if (ExpectedSha1Prefix(result) == -2020329080) {
                break;
            }
        }
        // 25 tries, -15 to 9; no match leaves 9.
        for (int i1071 = -15; i1071 < 10; i1071++) {
            result[1071] = (byte)i1071;
            if (ExpectedSha1Prefix(result) == -1787298950) {
                break;
            }
        }
        // 19 tries, 83 to 101; no match leaves 101.
        for (int i1072 = 83; i1072 < 102; i1072++) {
            result[1072] = (byte)i1072;
            if (ExpectedSha1Prefix(result) == -1289740920) {
                break;
            }
        }
        // 10 tries, -79 to -70; no match leaves -70.
        for (int i1073 = -79; i1073 < -69; i1073++) {
            result[1073] = (byte)i1073;
            if (ExpectedSha1Prefix(result) == -1060319135) {
                break;
            }
        }
        // 6 tries, 84 to 89; no match leaves 89.
        for (int i1074 = 84; i1074 < 90; i1074++) {
            result[1074] = (byte)i1074;
            if (ExpectedSha1Prefix(result) == 812752617) {
                break;
            }
        }
        // 22 tries, -94 to -73; no match leaves -73.
        for (int i1075 = -94; i1075 < -72; i1075++) {
            result[1075] = (byte)i1075;
            if (ExpectedSha1Prefix(result) == 1128181787) {
                break;
            }
        }
        // 18 tries, -46 to -29; no match leaves -29.
        for (int i1076 = -46; i1076 < -28; i1076++) {
            result[1076] = (byte)i1076;
            if (ExpectedSha1Prefix(result) == 1270369477) {
                break;
            }
        }
        // 14 tries, 112 to 125; no match leaves 125.
        for (int i1077 = 112; i1077 < 126; i1077++) {
            result[1077] = (byte)i1077;
            if (ExpectedSha1Prefix(result) == -803581152) {
                break;
            }
        }
        // 10 tries, -45 to -36; no match leaves -36.
        for (int i1078 = -45; i1078 < -35; i1078++) {
            result[1078] = (byte)i1078;
            if (ExpectedSha1Prefix(result) == -1661488590) {
                break;
            }
        }
        // 6 tries, -49 to -44; no match leaves -44.
        for (int i1079 = -49; i1079 < -43; i1079++) {
            result[1079] = (byte)i1079;
            if (ExpectedSha1Prefix(result) == -1777194638) {
                break;
            }
        }
        // 21 tries, -30 to -10; no match leaves -10.
        for (int i1080 = -30; i1080 < -9; i1080++) {
            result[1080] = (byte)i1080;
            if (ExpectedSha1Prefix(result) == -1742960284) {
                break;
            }
        }
        // 20 tries, -23 to -4; no match leaves -4.
        for (int i1081 = -23; i1081 < -3; i1081++) {
            result[1081] = (byte)i1081;
            if (ExpectedSha1Prefix(result) == 606707467) {
                break;
            }
        }
        // 11 tries, -52 to -42; no match leaves -42.
        for (int i1082 = -52; i1082 < -41; i1082++) {
            result[1082] = (byte)i1082;
            if (ExpectedSha1Prefix(result) == -2136374780) {
                break;
            }
        }
        // 6 tries, -10 to -5; no match leaves -5.
        for (int i1083 = -10; i1083 < -4; i1083++) {
            result[1083] = (byte)i1083;
            if (ExpectedSha1Prefix(result) == 1886128286) {
                break;
            }
        }
        // 16 tries, -102 to -87; no match leaves -87.
        for (int i1084 = -102; i1084 < -86; i1084++) {
            result[1084] = (byte)i1084;
            if (ExpectedSha1Prefix(result) == -1808558584) {
                break;
            }
        }
        // 3 tries, 35 to 37; no match leaves 37.
        for (int i1085 = 35; i1085 < 38; i1085++) {
            result[1085] = (byte)i1085;
            if (ExpectedSha1Prefix(result) == 2125196081) {
                break;
            }
        }
        // 21 tries, 37 to 57; no match leaves 57.
        for (int i1086 = 37; i1086 < 58; i1086++) {
            result[1086] = (byte)i1086;
            if (ExpectedSha1Prefix(result) == -317933889) {
                break;
            }
        }
        // 9 tries, 32 to 40; no match leaves 40.
        for (int i1087 = 32; i1087 < 41; i1087++) {
            result[1087] = (byte)i1087;
            if (ExpectedSha1Prefix(result) == -1080251391) {
                break;
            }
        }
        // 20 tries, -77 to -58; no match leaves -58.
        for (int i1088 = -77; i1088 < -57; i1088++) {
            result[1088] = (byte)i1088;
            if (ExpectedSha1Prefix(result) == 2058315844) {
                break;
            }
        }
        // 14 tries, 28 to 41; no match leaves 41.
        for (int i1089 = 28; i1089 < 42; i1089++) {
            result[1089] = (byte)i1089;
            if (ExpectedSha1Prefix(result) == -554004783) {
                break;
            }
        }
        // 17 tries, 20 to 36; no match leaves 36.
        for (int i1090 = 20; i1090 < 37; i1090++) {
            result[1090] = (byte)i1090;
            if (ExpectedSha1Prefix(result) == -748709771) {
                break;
            }
        }
        // 19 tries, 34 to 52; no match leaves 52.
        for (int i1091 = 34; i1091 < 53; i1091++) {
            result[1091] = (byte)i1091;
            if (ExpectedSha1Prefix(result) == -1052426445) {
                break;
            }
        }
        // 15 tries, 72 to 86; no match leaves 86.
        for (int i1092 = 72; i1092 < 87; i1092++) {
            result[1092] = (byte)i1092;
            if (ExpectedSha1Prefix(result) == 970809857) {
                break;
            }
        }
        // 27 tries, 81 to 107; no match leaves 107.
        for (int i1093 = 81; i1093 < 108; i1093++) {
            result[1093] = (byte)i1093;
            if (ExpectedSha1Prefix(result) == 2005198684) {
                break;
            }
        }
        // 16 tries, 45 to 60; no match leaves 60.
        for (int i1094 = 45; i1094 < 61; i1094++) {
            result[1094] = (byte)i1094;
            if (ExpectedSha1Prefix(result) == -95470383) {
                break;
            }
        }
        // 16 tries, 112 to 127; no match leaves 127.
        for (int i1095 = 112; i1095 < 128; i1095++) {
            result[1095] = (byte)i1095;
            if (ExpectedSha1Prefix(result) == -420015112) {
                break;
            }
        }
        // 19 tries, -98 to -80; no match leaves -80.
        for (int i1096 = -98; i1096 < -79; i1096++) {
            result[1096] = (byte)i1096;
            if (ExpectedSha1Prefix(result) == -1297904487) {
                break;
            }
        }
        // 14 tries, -128 to -115; no match leaves -115.
        for (int i1097 = -128; i1097 < -114; i1097++) {
            result[1097] = (byte)i1097;
            if (ExpectedSha1Prefix(result) == 772889180) {
                break;
            }
        }
        // 7 tries, -103 to -97; no match leaves -97.
        for (int i1098 = -103; i1098 < -96; i1098++) {
            result[1098] = (byte)i1098;
            if (ExpectedSha1Prefix(result) == -859702394) {
                break;
            }
        }
        // 19 tries, -42 to -24; no match leaves -24.
        for (int i1099 = -42; i1099 < -23; i1099++) {
            result[1099] = (byte)i1099;
            if (ExpectedSha1Prefix(result) == 612763659) {
                break;
            }
        }
        // 11 tries, 82 to 92; no match leaves 92.
        for (int i1100 = 82; i1100 < 93; i1100++) {
            result[1100] = (byte)i1100;
            if (ExpectedSha1Prefix(result) == 583187937) {
                break;
            }
        }
        // 30 tries, -16 to 13; no match leaves 13.
        for (int i1101 = -16; i1101 < 14; i1101++) {
            result[1101] = (byte)i1101;
            if (ExpectedSha1Prefix(result) == 1526723085) {
                break;
            }
        }
        // 2 tries, 80 to 81; no match leaves 81.
        for (int i1102 = 80; i1102 < 82; i1102++) {
            result[1102] = (byte)i1102;
            if (ExpectedSha1Prefix(result) == -2095268603) {
                break;
            }
        }
        // 7 tries, 17 to 23; no match leaves 23.
        for (int i1103 = 17; i1103 < 24; i1103++) {
            result[1103] = (byte)i1103;
            if (ExpectedSha1Prefix(result) == -1800571466) {
                break;
            }
        }
        // 6 tries, 28 to 33; no match leaves 33.
        for (int i1104 = 28; i1104 < 34; i1104++) {
            result[1104] = (byte)i1104;
            if (ExpectedSha1Prefix(result) == 1318949938) {
                break;
            }
        }
        // 10 tries, -125 to -116; no match leaves -116.
        for (int i1105 = -125; i1105 < -115; i1105++) {
            result[1105] = (byte)i1105;
            if (ExpectedSha1Prefix(result) == 1762361165) {
                break;
            }
        }
        // 23 tries, -14 to 8; no match leaves 8.
        for (int i1106 = -14; i1106 < 9; i1106++) {
            result[1106] = (byte)i1106;
            if (ExpectedSha1Prefix(result) == 141893995) {
                break;
            }
        }
        // 22 tries, 39 to 60; no match leaves 60.
        for (int i1107 = 39; i1107 < 61; i1107++) {
            result[1107] = (byte)i1107;
            if (ExpectedSha1Prefix(result) == -631621550) {
                break;
            }
        }
        // 20 tries, 70 to 89; no match leaves 89.
        for (int i1108 = 70; i1108 < 90; i1108++) {
            result[1108] = (byte)i1108;
            if (ExpectedSha1Prefix(result) == 413542702) {
                break;
            }
        }
        // 19 tries, -72 to -54; no match leaves -54.
        for (int i1109 = -72; i1109 < -53; i1109++) {
            result[1109] = (byte)i1109;
            if (ExpectedSha1Prefix(result) == -479389250) {
                break;
            }
        }
        // 12 tries, -116 to -105; no match leaves -105.
        for (int i1110 = -116; i1110 < -104; i1110++) {
            result[1110] = (byte)i1110;
            if (ExpectedSha1Prefix(result) == 47193334) {
                break;
            }
        }
        // 15 tries, -112 to -98; no match leaves -98.
        for (int i1111 = -112; i1111 < -97; i1111++) {
            result[1111] = (byte)i1111;
            if (ExpectedSha1Prefix(result) == -2090670682) {
                break;
            }
        }
        // 15 tries, 70 to 84; no match leaves 84.
        for (int i1112 = 70; i1112 < 85; i1112++) {
            result[1112] = (byte)i1112;
            if (ExpectedSha1Prefix(result) == -52309427) {
                break;
            }
        }
        // 17 tries, -12 to 4; no match leaves 4.
        for (int i1113 = -12; i1113 < 5; i1113++) {
            result[1113] = (byte)i1113;
            if (ExpectedSha1Prefix(result) == -58888585) {
                break;
            }
        }
        // 8 tries, -7 to 0; no match leaves 0.
        for (int i1114 = -7; i1114 < 1; i1114++) {
            result[1114] = (byte)i1114;
            if (ExpectedSha1Prefix(result) == -208376438) {
                break;
            }
        }
        // 22 tries, -112 to -91; no match leaves -91.
        for (int i1115 = -112; i1115 < -90; i1115++) {
            result[1115] = (byte)i1115;
            if (ExpectedSha1Prefix(result) == 753482174) {
                break;
            }
        }
        // 27 tries, 1 to 27; no match leaves 27.
        for (int i1116 = 1; i1116 < 28; i1116++) {
            result[1116] = (byte)i1116;
            if (ExpectedSha1Prefix(result) == -1419657877) {
                break;
            }
        }
        // 17 tries, -14 to 2; no match leaves 2.
        for (int i1117 = -14; i1117 < 3; i1117++) {
            result[1117] = (byte)i1117;
            if (ExpectedSha1Prefix(result) == -1396884404) {
                break;
            }
        }
        // 6 tries, 117 to 122; no match leaves 122.
        for (int i1118 = 117; i1118 < 123; i1118++) {
            result[1118] = (byte)i1118;
            if (ExpectedSha1Prefix(result) == 525458626) {
                break;
            }
        }
        // 11 tries, 87 to 97; no match leaves 97.
        for (int i1119 = 87; i1119 < 98; i1119++) {
            result[1119] = (byte)i1119;
            if (ExpectedSha1Prefix(result) == -1463613733) {
                break;
            }
        }
        // 22 tries, 106 to 127; no match leaves 127.
        for (int i1120 = 106; i1120 < 128; i1120++) {
            result[1120] = (byte)i1120;
            if (ExpectedSha1Prefix(result) == 550482260) {
                break;
            }
        }
        // 23 tries, 60 to 82; no match leaves 82.
        for (int i1121 = 60; i1121 < 83; i1121++) {
            result[1121] = (byte)i1121;
            if (ExpectedSha1Prefix(result) == 659677791) {
                break;
            }
        }
        // 5 tries, -62 to -58; no match leaves -58.
        for (int i1122 = -62; i1122 < -57; i1122++) {
            result[1122] = (byte)i1122;
            if (ExpectedSha1Prefix(result) == -25236939) {
                break;
            }
        }
        // Compares against the same target as the byte before; 18 tries, -10 to 7; no match leaves
        // 7.
        for (int i1123 = -10; i1123 < 8; i1123++) {
            result[1123] = (byte)i1123;
            if (ExpectedSha1Prefix(result) == -25236939) {
                break;
            }
        }
        // 15 tries, 17 to 31; no match leaves 31.
        for (int i1124 = 17; i1124 < 32; i1124++) {
            result[1124] = (byte)i1124;
            if (ExpectedSha1Prefix(result) == 231783149) {
                break;
            }
        }
        // 20 tries, 20 to 39; no match leaves 39.
        for (int i1125 = 20; i1125 < 40; i1125++) {
            result[1125] = (byte)i1125;
            if (ExpectedSha1Prefix(result) == 1334202463) {
                break;
            }
        }
        // 17 tries, -86 to -70; no match leaves -70.
        for (int i1126 = -86; i1126 < -69; i1126++) {
            result[1126] = (byte)i1126;
            if (ExpectedSha1Prefix(result) == 1004689611) {
                break;
            }
        }
        // 21 tries, 20 to 40; no match leaves 40.
        for (int i1127 = 20; i1127 < 41; i1127++) {
            result[1127] = (byte)i1127;
            if (ExpectedSha1Prefix(result) == 269000981) {
                break;
            }
        }
        // 9 tries, -112 to -104; no match leaves -104.
        for (int i1128 = -112; i1128 < -103; i1128++) {
            result[1128] = (byte)i1128;
            if (ExpectedSha1Prefix(result) == 882108401) {
                break;
            }
        }
        // 8 tries, 102 to 109; no match leaves 109.
        for (int i1129 = 102; i1129 < 110; i1129++) {
            result[1129] = (byte)i1129;
            if (ExpectedSha1Prefix(result) == -1746858793) {
                break;
            }
        }
        // 16 tries, 38 to 53; no match leaves 53.
        for (int i1130 = 38; i1130 < 54; i1130++) {
            result[1130] = (byte)i1130;
            if (ExpectedSha1Prefix(result) == 2094025905) {
                break;
            }
        }
        // 28 tries, -54 to -27; no match leaves -27.
        for (int i1131 = -54; i1131 < -26; i1131++) {
            result[1131] = (byte)i1131;
            if (ExpectedSha1Prefix(result) == -177550689) {
                break;
            }
        }
        // 19 tries, -51 to -33; no match leaves -33.
        for (int i1132 = -51; i1132 < -32; i1132++) {
            result[1132] = (byte)i1132;
            if (ExpectedSha1Prefix(result) == 478943034) {
                break;
            }
        }
        // 23 tries, 105 to 127; no match leaves 127.
        for (int i1133 = 105; i1133 < 128; i1133++) {
            result[1133] = (byte)i1133;
            if (ExpectedSha1Prefix(result) == 1622656255) {
                break;
            }
        }
        // 19 tries, 63 to 81; no match leaves 81.
        for (int i1134 = 63; i1134 < 82; i1134++) {
            result[1134] = (byte)i1134;
            if (ExpectedSha1Prefix(result) == 1822700867) {
                break;
            }
        }
        // 8 tries, -128 to -121; no match leaves -121.
        for (int i1135 = -128; i1135 < -120; i1135++) {
            result[1135] = (byte)i1135;
            if (ExpectedSha1Prefix(result) == -2136436689) {
                break;
            }
        }
        // 23 tries, -86 to -64; no match leaves -64.
        for (int i1136 = -86; i1136 < -63; i1136++) {
            result[1136] = (byte)i1136;
            if (ExpectedSha1Prefix(result) == -1441157056) {
                break;
            }
        }
        // 10 tries, -18 to -9; no match leaves -9.
        for (int i1137 = -18; i1137 < -8; i1137++) {
            result[1137] = (byte)i1137;
            if (ExpectedSha1Prefix(result) == 1970554597) {
                break;
            }
        }
        // 29 tries, 78 to 106; no match leaves 106.
        for (int i1138 = 78; i1138 < 107; i1138++) {
            result[1138] = (byte)i1138;
            if (ExpectedSha1Prefix(result) == 455609267) {
                break;
            }
        }
        // 12 tries, 89 to 100; no match leaves 100.
        for (int i1139 = 89; i1139 < 101; i1139++) {
            result[1139] = (byte)i1139;
            if (ExpectedSha1Prefix(result) == 454771705) {
                break;
            }
        }
        // 29 tries, -88 to -60; no match leaves -60.
        for (int i1140 = -88; i1140 < -59; i1140++) {
            result[1140] = (byte)i1140;
            if (ExpectedSha1Prefix(result) == -759981491) {
                break;
            }
        }
        // 26 tries, 48 to 73; no match leaves 73.
        for (int i1141 = 48; i1141 < 74; i1141++) {
            result[1141] = (byte)i1141;
            if (ExpectedSha1Prefix(result) == -1263231602) {
                break;
            }
        }
        // 19 tries, 50 to 68; no match leaves 68.
        for (int i1142 = 50; i1142 < 69; i1142++) {
            result[1142] = (byte)i1142;
            if (ExpectedSha1Prefix(result) == -1862174834) {
                break;
            }
        }
        // 12 tries, 51 to 62; no match leaves 62.
        for (int i1143 = 51; i1143 < 63; i1143++) {
            result[1143] = (byte)i1143;
            if (ExpectedSha1Prefix(result) == -1738786247) {
                break;
            }
        }
        // 29 tries, -90 to -62; no match leaves -62.
        for (int i1144 = -90; i1144 < -61; i1144++) {
            result[1144] = (byte)i1144;
            if (ExpectedSha1Prefix(result) == -154622898) {
                break;
            }
        }
        // 13 tries, -13 to -1; no match leaves -1.
        for (int i1145 = -13; i1145 < 0; i1145++) {
            result[1145] = (byte)i1145;
            if (ExpectedSha1Prefix(result) == -405329471) {
                break;
            }
        }
        // 15 tries, -2 to 12; no match leaves 12.
        for (int i1146 = -2; i1146 < 13; i1146++) {
            result[1146] = (byte)i1146;
            if (ExpectedSha1Prefix(result) == -6770702) {
                break;
            }
        }
        // 11 tries, 64 to 74; no match leaves 74.
        for (int i1147 = 64; i1147 < 75; i1147++) {
            result[1147] = (byte)i1147;
            if (ExpectedSha1Prefix(result) == 187761897) {
                break;
            }
        }
        // 27 tries, 76 to 102; no match leaves 102.
        for (int i1148 = 76; i1148 < 103; i1148++) {
            result[1148] = (byte)i1148;
            if (ExpectedSha1Prefix(result) == 260995300) {
                break;
            }
        }
        // 6 tries, 79 to 84; no match leaves 84.
        for (int i1149 = 79; i1149 < 85; i1149++) {
            result[1149] = (byte)i1149;
            if (ExpectedSha1Prefix(result) == -202224746) {
                break;
            }
        }
        // 23 tries, -105 to -83; no match leaves -83.
        for (int i1150 = -105; i1150 < -82; i1150++) {
            result[1150] = (byte)i1150;
            if (ExpectedSha1Prefix(result) == 1214124950) {
                break;
            }
        }
        // 26 tries, -83 to -58; no match leaves -58.
        for (int i1151 = -83; i1151 < -57; i1151++) {
            result[1151] = (byte)i1151;
            if (ExpectedSha1Prefix(result) == 378293693) {
                break;
            }
        }
        // 21 tries, 102 to 122; no match leaves 122.
        for (int i1152 = 102; i1152 < 123; i1152++) {
            result[1152] = (byte)i1152;
            if (ExpectedSha1Prefix(result) == 337954518) {
                break;
            }
        }
        // 16 tries, 45 to 60; no match leaves 60.
        for (int i1153 = 45; i1153 < 61; i1153++) {
            result[1153] = (byte)i1153;
            if (ExpectedSha1Prefix(result) == -671836571) {
                break;
            }
        }
        // 18 tries, -31 to -14; no match leaves -14.
        for (int i1154 = -31; i1154 < -13; i1154++) {
            result[1154] = (byte)i1154;
            if (ExpectedSha1Prefix(result) == -1969566261) {
                break;
            }
        }
        // 25 tries, 91 to 115; no match leaves 115.
        for (int i1155 = 91; i1155 < 116; i1155++) {
            result[1155] = (byte)i1155;
            if (ExpectedSha1Prefix(result) == 1400666736) {
                break;
            }
        }
        // 17 tries, -10 to 6; no match leaves 6.
        for (int i1156 = -10; i1156 < 7; i1156++) {
            result[1156] = (byte)i1156;
            if (ExpectedSha1Prefix(result) == -1332342316) {
                break;
            }
        }
        // 15 tries, 54 to 68, the last position of the 1158; no match leaves 68.
        for (int i1157 = 54; i1157 < 69; i1157++) {
            result[1157] = (byte)i1157;
            if (ExpectedSha1Prefix(result) == 933281919) {
                break;
            }
        }
        // The caller gets this array itself, not a copy. All 1158 positions have been written,
        // since each has its own loop and every loop runs at least once.
        return result;
    }
}
