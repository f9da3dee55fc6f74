/*
 * Finds faces in the top-left 128x128 pixels of a bitmap with a TensorFlow Lite model loaded from
 * the app assets. create maps the model, allocates the input array and two output buffers once,
 * and builds 896 anchors whose order matches the model's 896 outputs. detect reuses all of these,
 * so concurrent calls on one instance would overwrite each other's data. detect scales pixels to
 * [-1, 1], runs the model, keeps anchors whose sigmoid score exceeds 0.7, decodes their boxes from
 * the anchor centers, sorts them by score and hands them to weightedNms, which merges overlapping
 * boxes; close releases the interpreter and must come last.
 */
package app.image;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Trace;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaceDetector {
  /**
   * Created once in create and released by close.
   */
  private org.tensorflow.lite.Interpreter interpreter;

  /**
   * ARGB pixels read from the bitmap, row-major, 128 per row.
   */
  private int[] pixels;
  /**
   * Model input in [batch][row][column][channel] order, with channels red, green, blue each in
   * [-1, 1].
   */
  private float[][][][] input;
  /**
   * One raw logit per anchor, 896 in all, filled by the interpreter as output 1.
   */
  private FloatBuffer scores;
  /**
   * 16 floats per anchor, of which detect reads only the first four: x offset, y offset, width,
   * height.
   */
  private FloatBuffer boxes;
  /**
   * Maps output index to buffer; index 0 must be the box tensor and 1 the score tensor, in the
   * model's output order.
   */
  private Map<Integer, Object> outputs;
  private Object[] inputs;
  /**
   * Same order as the model's outputs, so anchors.get(i) decodes output i.
   */
  private List<Anchor> anchors;

  /**
   * One entry per layer; generateAnchors merges equal neighbours into one feature map.
   */
  private static final int[] strides = {8, 16, 16, 16};
  /**
   * Applied after the sigmoid, so a raw score passes only above about 0.847, which is ln(0.7/0.3).
   */
  private static final float SCORE_THRESHOLD = 0.7f;

  private FaceDetector() {}

  /**
   * Linear step from min at i = 0 to max at i = num_layers - 1; with 4 layers, i = 1 gives
   * 0.1484375 + 0.6015625 / 3, about 0.349.
   */
  private static float interpolate(float min, float max, int i, int num_layers) {
    return min + (max - min) * 1.0f * i / ( num_layers - 1.0f);
  }

  /**
   * Builds anchors in output order: for each group of layers, rows top to bottom, then columns
   * left to right, then one anchor per width entry. Stride 8 gives a 16x16 map with 2 anchors per
   * cell (512), and the three stride-16 layers give an 8x8 map with 6 per cell (384), 896 in
   * total.
   */
  private static List<Anchor> generateAnchors() {
    List<Anchor> anchors = new ArrayList<>();

    // consecutive layers with the same stride share one feature map
    int i;
    for (int k = 0; k < strides.length; k = i) {
      i = k;
      List<Float> widths = new ArrayList<>();
      List<Float> heights = new ArrayList<>();
      List<Float> aspectRatios = new ArrayList<>();
      List<Float> scales = new ArrayList<>();
      // Each layer adds two scale entries, its own scale and the geometric mean with the next
      // layer's scale (1.0 after the last layer), so a group of n layers yields 2n entries.
      for (; i < strides.length && strides[i] == strides[k]; i++) {
        float scale = interpolate(0.1484375f, 0.75f, i, strides.length);
        aspectRatios.add(1f);
        scales.add(scale);
        float scaleNext = i == strides.length - 1 ? 1.0f : interpolate(0.1484375f, 0.75f, i + 1, strides.length);
        scales.add((float)Math.sqrt(scale * scaleNext));
        aspectRatios.add(1f);
      }
      // widths.size() sets how many anchors each cell gets.
      for (int j = 0; j < aspectRatios.size(); j++) {
        float ratioSqrt = (float)Math.sqrt(aspectRatios.get(j));
        widths.add(scales.get(j) / ratioSqrt);
        heights.add(scales.get(j) * ratioSqrt);
      }

      // ceil keeps partial cells; here 128 / 8 = 16 and 128 / 16 = 8.
      int featureWidth = (int)Math.ceil(128.0f / strides[k]);
      int featureHeight = (int)Math.ceil(128.0f / strides[k]);
      for (int y = 0; y < featureHeight; y++) {
        for (int x = 0; x < featureWidth; x++) {
          for (int l = 0; l < widths.size(); l++) {
            Anchor a = new Anchor();
            // Centers sit in the middle of each cell, normalised to [0, 1]; x = 0 on the 16-wide
            // map gives 0.5 / 16 = 0.03125.
            Anchor.setXCenter(a, (x + 0.5f) * 1.0f / featureWidth);
            Anchor.setYCenter(a, (y + 0.5f) * 1.0f / featureHeight);
            // Every anchor has unit size, so the decode in detect scales offsets only by 1/128.
            Anchor.setHeight(a, 1.0f);
            Anchor.setWidth(a, 1.0f);
            anchors.add(a);
          }
        }
      }
    }

    return anchors;
  }

  /**
   * Intersection over union: [0,0,2,2] and [1,1,3,3] overlap by 1 over a union of 4 + 4 - 1 = 7,
   * giving about 0.143. Disjoint boxes and a non-positive union return 0.
   */
  private float computeIou(RectF box1, RectF box2) {
    if (!RectF.intersects(box1, box2)) {
      return 0.0f;
    } else {
      RectF intersection = new RectF();
      intersection.setIntersect(box1, box2);
      float intersectArea = intersection.height() * intersection.width();
      float unionArea = box1.height() * box1.width() + box2.height() * box2.width() - intersectArea;
      if (unionArea > 0.0f) {
        return intersectArea / unionArea;
      }
      return 0.0f;
    }
  }

  // merges overlapping boxes into one score-weighted box, scaled to the 128px input
  private List<RectF> weightedNms(List<ScoredIndex> scoredIndices, List<Detection> rawDetections) {
    // A box whose IoU with the current top box exceeds 0.3 joins its group.
    final float minSuppressionThreshold = 0.3f;
    final float minScore = -1f;

    List<ScoredIndex> remainingIndices = new ArrayList<>(scoredIndices);
    List<ScoredIndex> filteredRemainingIndices = new ArrayList<>();
    List<ScoredIndex> overlappingIndices = new ArrayList<>();
    List<RectF> results = new ArrayList<>();

    // scoredIndices must be sorted by descending score, so the head of remainingIndices is the
    // best box not yet merged.
    while(!remainingIndices.isEmpty()){
      ScoredIndex highestScoreIndex = remainingIndices.get(0);
      if((int)Detection.getScore(rawDetections.get(ScoredIndex.getIndex(highestScoreIndex))) < minScore){
        break;
      } else {
        filteredRemainingIndices.clear();
        overlappingIndices.clear();
        RectF highestBox = new RectF(Detection.getBox(rawDetections.get(ScoredIndex.getIndex(highestScoreIndex))));
        // The head is tested against itself too; a head with positive area scores IoU 1 and joins
        // its own group.
        for(ScoredIndex remainingIndex : remainingIndices){
          RectF remainingBox = new RectF(Detection.getBox(rawDetections.get(ScoredIndex.getIndex(remainingIndex))));
          float iou = computeIou(remainingBox, highestBox);
          if(iou > minSuppressionThreshold){
            overlappingIndices.add(remainingIndex);
          } else {
            filteredRemainingIndices.add(remainingIndex);
          }
        }

        RectF weightedBox = new RectF(Detection.getBox(rawDetections.get(ScoredIndex.getIndex(highestScoreIndex))));
        if (!overlappingIndices.isEmpty()) {
          float totalScore = 0.0f;
          float weightSum1 = 0.0f;
          float weightSum2 = 0.0f;
          float weightSum3 = 0.0f;
          float weightSum4 = 0.0f;
          // Averages each edge weighted by score: lefts 0.4 and 0.5 with scores 0.9 and 0.8 give
          // (0.36 + 0.40) / 1.7, about 0.447, which becomes about 57.2 after scaling by 128.
          for (ScoredIndex overlapBox : overlappingIndices) {
            totalScore += ScoredIndex.getScore(overlapBox);
            RectF box = Detection.getBox(rawDetections.get(ScoredIndex.getIndex(overlapBox)));
            weightSum1 += box.left * ScoredIndex.getScore(overlapBox);
            weightSum2 += box.top * ScoredIndex.getScore(overlapBox);
            weightSum3 += box.right * ScoredIndex.getScore(overlapBox);
            weightSum4 += box.bottom * ScoredIndex.getScore(overlapBox);
          }

          weightedBox.left =  weightSum1 / totalScore * 128.0f;
          weightedBox.top =  weightSum2 / totalScore * 128.0f;
          weightedBox.right =  weightSum3 / totalScore * 128.0f;
          weightedBox.bottom =  weightSum4 / totalScore * 128.0f;
        }
        // Only boxes outside the group carry on to the next pass; the group's members are dropped.
        remainingIndices.clear();
        remainingIndices.addAll(filteredRemainingIndices);
        results.add(weightedBox);
      }
    }
    return results;
  }

  /**
   * Memory-maps just this asset's byte range within the package; openFd needs the asset stored
   * uncompressed, and the mapping stays usable after the stream and descriptor close.
   */
  private static ByteBuffer loadModel(AssetManager assets) throws IOException {
    String file = "face_detection_front.tflite";
    try (AssetFileDescriptor fd = assets.openFd(file);
         FileInputStream fis = new FileInputStream(fd.getFileDescriptor())) {
      FileChannel fc = fis.getChannel();
      long startOffset = fd.getStartOffset();
      long declaredLength = fd.getDeclaredLength();
      return fc.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
    }
  }

  /**
   * Load errors are rethrown as RuntimeException, so a missing or unreadable model fails here
   * rather than in detect.
   */
  public static FaceDetector create(AssetManager assets) {
    final FaceDetector d = new FaceDetector();

    try {
      d.interpreter = new org.tensorflow.lite.Interpreter(loadModel(assets));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }

    d.pixels = new int[128 * 128];
    d.input = new float[1][128][128][3];
    d.inputs = new Object[] { d.input };
    // Output buffers are direct and in native byte order: 896 floats of 4 bytes each for scores,
    // and 896 x 16 floats for boxes.
    d.scores = ByteBuffer.allocateDirect(896 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    d.boxes= ByteBuffer.allocateDirect(896 * 16 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    d.outputs = new HashMap<>();
    d.outputs.put(0, d.boxes);
    d.outputs.put(1, d.scores);
    d.anchors = generateAnchors();

    return d;
  }

  /**
   * Frees the interpreter's native resources; detect must not be called afterwards.
   */
  public void close() {
    interpreter.close();
  }

  public List<RectF> detect(Bitmap bitmap) {
    // Sections nest: preprocessBitmap and run close inside this one, and the outer detect section
    // ends just before returning.
    Trace.beginSection("detect");

    Trace.beginSection("preprocessBitmap");
    // Reads only the top-left 128x128 region with stride 128; the bitmap must be at least that
    // size or getPixels throws.
    bitmap.getPixels(pixels, 0, 128, 0, 0, 128, 128);
    for (int y = 0; y < 128; y++) {
      for (int x = 0; x < 128; x++) {
        int px = pixels[y * 128 + x];
        // Maps each 0..255 channel to [-1, 1]: 0 gives -1, 255 gives 1, and 128 gives about 0.004.
        float r = (((px >> 16) & 0xff)) / 127.5f - 1.0f;
        float g = (((px >> 8) & 0xff)) / 127.5f - 1.0f;
        float b = (((px >> 0) & 0xff)) / 127.5f - 1.0f;
        input[0][y][x][0] = r;
        input[0][y][x][1] = g;
        input[0][y][x][2] = b;
      }
    }
    Trace.endSection();

    Trace.beginSection("run");
    interpreter.runForMultipleInputsOutputs(inputs, outputs);
    Trace.endSection();

    scores.flip();
    boxes.flip();

    List<Detection> rawDetections = new ArrayList<>();
    for (int i = 0; i < 896; i++) {
      float s = scores.get(i);
      // Clamping to plus or minus 100 bounds the argument to exp; either end still gives a sigmoid
      // of 0 or 1.
      if (s < -100.0f) {
        s = -100.0f;
      }
      if (s > 100.0f) {
        s = 100.0f;
      }

      // A raw score of 0 gives 0.5 and is dropped; a raw score of 2 gives about 0.88 and is kept.
      float sig = 1.0f / ((float)Math.exp(-s) + 1.0f);
      if (sig <= SCORE_THRESHOLD) {
        continue;
      }

      // Each anchor owns 16 consecutive floats, starting at index i * 16.
      float dx = boxes.get(i * 16);
      float dy = boxes.get(i * 16 + 1);
      float w = boxes.get(i * 16 + 2);
      float h = boxes.get(i * 16 + 3);

      // Offsets are in input pixels; dividing by 128 and adding the anchor center gives a
      // normalised center, so 12.8 on an anchor centred at 0.5 gives 0.6.
      dx = dx / 128.0f * Anchor.getHeight(anchors.get(i)) + Anchor.getXCenter(anchors.get(i));
      dy = dy / 128.0f * Anchor.getWidth(anchors.get(i)) + Anchor.getYCenter(anchors.get(i));
      w = w / 128.0f * Anchor.getHeight(anchors.get(i));
      h = h / 128.0f * Anchor.getWidth(anchors.get(i));

      // Center and size become a left, top, right, bottom box in [0, 1] units, without clamping.
      RectF b = new RectF(dx - w / 2.0f, dy - h / 2.0f, dx + w / 2.0f, dy + h / 2.0f);

      rawDetections.add(new Detection(b, sig));
    }
    // clear resets position and limit for the next run.
    scores.clear();
    boxes.clear();

    List<RectF> result;
    // When no score passes the threshold, an empty list is returned without calling weightedNms.
    if (rawDetections.isEmpty()) {
      result = new ArrayList<>();
    } else {
      List<ScoredIndex> indexedScores = new ArrayList<>();
      // Indices point into rawDetections, so sorting reorders them without moving the boxes.
      for (int i = 0; i < rawDetections.size(); i++) {
        float s = Detection.getScore(rawDetections.get(i));
        ScoredIndex indexedScore = new ScoredIndex(i, s);
        indexedScores.add(indexedScore);
      }
      // Descending by score, so the highest-scoring box seeds each group.
      indexedScores.sort((o1, o2) -> {
        if (ScoredIndex.getScore(o1)> (ScoredIndex.getScore(o2))) {
          return -1;
        } else if (ScoredIndex.getScore(o1) == (ScoredIndex.getScore(o2))) {
          return 0;
        } else {
          return 1;
        }
      });
      result = weightedNms(indexedScores, rawDetections);
    }

    Trace.endSection();
    return result;
  }

  /**
   * A decoded box in normalised units together with its sigmoid score.
   */
  private class Detection {
    private RectF box;
    private float score;

    Detection(RectF box, float score) {
      this.box = box;
      this.score = score;
    }

    static RectF getBox(Detection d) {
      return d.box;
    }

    static float getScore(Detection d) {
      return d.score;
    }
  }

  /**
   * Pairs a position in rawDetections with that detection's score for sorting.
   */
  private class ScoredIndex {
    private int index;
    private float score;

    ScoredIndex(int index, float score) {
      this.index = index;
      this.score = score;
    }

    static int getIndex(ScoredIndex s) {
      return s.index;
    }

    static float getScore(ScoredIndex s) {
      return s.score;
    }
  }

  /**
   * Anchor center and size in normalised input coordinates.
   */
  private static class Anchor {
    private float width;
    private float height;
    private float xCenter;
    private float yCenter;

    static float getWidth(Anchor a) {
      return a.width;
    }

    static float getHeight(Anchor a) {
      return a.height;
    }

    static float getXCenter(Anchor a) {
      return a.xCenter;
    }

    static float getYCenter(Anchor a) {
      return a.yCenter;
    }

    static void setWidth(Anchor a, float w) {
      a.width = w;
    }

    static void setHeight(Anchor a, float h) {
      a.height = h;
    }

    static void setXCenter(Anchor a, float x) {
      a.xCenter = x;
    }

    static void setYCenter(Anchor a, float y) {
      a.yCenter = y;
    }
  }
}
