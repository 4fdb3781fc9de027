/*
 * Serves canned weather for a city over local HTTP in the shape of HeWeather v5 replies, with data
 * read from a local file and forecast dates always counted from the current day.
 */
package com.selrotix.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Replacement for the HeWeather v5 weather service (cannot be had here): GET /weather?city=..&key=..
 * on 127.0.0.1 answers {"HeWeather5":[{"status":"ok","basic":..,"now":..,"daily_forecast":[3 days from today]}]}
 * from stubs/data/weather.json (by city, with or without the 市 suffix); an unknown city gets
 * {"HeWeather5":[{"status":"unknown city"}]}, a missing key {"status":"invalid key"}.
 */
public class WeatherServer {

    private final HttpServer server;
    private final JsonObject cities = AppServer.load("weather");

    private WeatherServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/weather", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                byte[] out = answer(ex.getRequestURI().getRawQuery()).toString().getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                ex.sendResponseHeaders(200, out.length);
                try (OutputStream o = ex.getResponseBody()) {
                    o.write(out);
                }
            }
        });
        server.start();
    }

    /** Starts a server on a free port. */
    public static WeatherServer start() {
        try {
            return new WeatherServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://127.0.0.1:&lt;port&gt;/", so that base + "weather?city=..." works. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private JsonObject answer(String query) {
        String city = "";
        String key = "";
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            String value = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
            if (kv[0].equals("city")) {
                city = value.trim();
            } else if (kv[0].equals("key")) {
                key = value;
            }
        }
        if (city.endsWith("市")) {
            city = city.substring(0, city.length() - 1);
        }
        JsonObject w = new JsonObject();
        JsonObject data = city.startsWith("_") ? null : cities.getAsJsonObject(city);
        // Any non-empty key passes here, unlike the real service, which answers "invalid key" for
        // keys it has not issued.
        if (key.isEmpty()) {
            w.addProperty("status", "invalid key");
        } else if (data == null) {
            w.addProperty("status", "unknown city");
        } else {
            JsonObject basic = new JsonObject();
            basic.addProperty("city", city);
            basic.addProperty("cnty", "中国");
            basic.addProperty("id", AppServer.s(data, "id"));
            JsonObject update = new JsonObject();
            update.addProperty("loc", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            basic.add("update", update);
            JsonObject nowData = data.getAsJsonObject("now");
            JsonObject cond = new JsonObject();
            cond.addProperty("code", AppServer.s(nowData, "code"));
            cond.addProperty("txt", AppServer.s(nowData, "txt"));
            JsonObject now = new JsonObject();
            now.add("cond", cond);
            now.addProperty("tmp", AppServer.s(nowData, "tmp"));
            JsonArray daily = new JsonArray();
            for (int i = 0; i < 3; i++) {
                JsonObject d = data.getAsJsonArray("daily").get(i).getAsJsonObject();
                JsonObject dc = new JsonObject();
                dc.addProperty("code_d", AppServer.s(d, "code_d"));
                dc.addProperty("txt_d", AppServer.s(d, "txt_d"));
                JsonObject tmp = new JsonObject();
                tmp.addProperty("max", AppServer.s(d, "max"));
                tmp.addProperty("min", AppServer.s(d, "min"));
                JsonObject day = new JsonObject();
                day.addProperty("date", LocalDate.now().plusDays(i).toString());
                day.add("cond", dc);
                day.add("tmp", tmp);
                daily.add(day);
            }
            w.add("basic", basic);
            w.add("daily_forecast", daily);
            w.add("now", now);
            w.addProperty("status", "ok");
        }
        JsonArray list = new JsonArray();
        list.add(w);
        JsonObject reply = new JsonObject();
        reply.add("HeWeather5", list);
        return reply;
    }
}
