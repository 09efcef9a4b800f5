#!/usr/bin/env python3
"""
Stand-in for the tracking API server, for local runs (the real server can't be had here).

    python3 stubs/server/api_server.py PORT [DATA_FILE]

Listens on 127.0.0.1:PORT (0 picks a free port) and answers every call of the app's
model/retrofit/ApiInterface.kt from DATA_FILE (default: data.json next to this script): accounts
with users, settings and fleets; devices with their commands and route; the pop-up message.
Every call is a POST with a JSON body. Sign-in answers {status, msg, account, description}; every
other call carries account/user/password in its body and answers {status "OK"|"ERROR", msg, data}.

Positions are not stored: each device's route (a loop of waypoints, a stop repeated "hold" times)
is laid out on a grid of step_minutes over the last history_days up to the current clock, so
today, any recent history range and the travels always have data. Push tokens, sent commands,
seen messages and share links live in memory only. Standard library only.
"""
import html
import json
import math
import os
import secrets
import sys
import threading
import time
from collections import namedtuple
from datetime import datetime
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

FMT = "%Y-%m-%d %H:%M:%S"
ODOMETER_FROM = datetime(2026, 1, 1).timestamp()
Pos = namedtuple("Pos", "ts k lat lon speed event address")


def fmt(ts, pattern=FMT):
    return datetime.fromtimestamp(ts).strftime(pattern)


def parse(text, pattern=FMT):
    return datetime.strptime(str(text).strip(), pattern).timestamp()


def km_between(a, b):
    """Haversine distance in km between two positions or waypoints."""
    ll = lambda o: (o["lat"], o["lon"]) if isinstance(o, dict) else (o.lat, o.lon)
    la1, lo1, la2, lo2 = map(math.radians, ll(a) + ll(b))
    h = math.sin((la2 - la1) / 2) ** 2 + math.cos(la1) * math.cos(la2) * math.sin((lo2 - lo1) / 2) ** 2
    return 6371 * 2 * math.asin(math.sqrt(h))


class Refused(Exception):
    """An answer with status ERROR and this message."""


class Store:
    def __init__(self, path):
        with open(path, encoding="utf-8") as f:
            d = json.load(f)
        self.d, self.accounts, self.devices = d, d["accounts"], d["devices"]
        self.step = int(d.get("step_minutes", 5)) * 60
        self.lock = threading.Lock()
        self.tokens = {}        # (account, user) -> set of push tokens
        self.seen = set()       # (account, user) who were already answered the message
        self.sent = []          # commands sent: (datetime, account, user, device, command)
        self.shares = {}        # link token -> (device, expiry timestamp)

    # --- credentials and ownership

    def user_of(self, body):
        """The (account, user record) of the body's credentials, or None."""
        acc = self.accounts.get(str(body.get("account") or ""))
        for u in acc["users"] if acc else []:
            if u["user"] == body.get("user") and u["password"] == body.get("password"):
                return body["account"], u
        return None

    def session(self, body):
        found = self.user_of(body)
        if not found:
            raise Refused("Sesión no válida, vuelva a iniciar sesión")
        return found[0], found[1]["user"]

    def device(self, account, device_id):
        dev = self.devices.get(str(device_id or ""))
        if not dev or dev["account"] != account:
            raise Refused("Dispositivo no encontrado")
        return dev

    # --- positions

    def track(self, device_id, now):
        """The device's positions, oldest first: its route's loop laid out on the time grid."""
        dev = self.devices[device_id]
        wps = self.d["routes"].get(dev.get("route") or "", [])
        seq = [w for w in wps for _ in range(int(w.get("hold", 1)))]
        if not seq:
            return []
        last = int(now - float(dev.get("silent_hours", 0)) * 3600) // self.step
        first = int(now - float(self.d.get("history_days", 3)) * 86400) // self.step + 1
        out = []
        for k in range(first, last + 1):
            w = seq[(k + int(dev.get("offset", 0))) % len(seq)]
            speed = round(w["speed"] * (1 + 0.08 * math.sin(k)), 1) if w["speed"] > 0 else 0.0
            out.append(Pos(k * self.step, k, w["lat"], w["lon"], speed, w["event"], w["address"]))
        return out

    def last(self, device_id, now):
        t = self.track(device_id, now)
        return t[-1] if t else None

    def odometer(self, device_id, p):
        """km: the loops run since ODOMETER_FROM times the loop's length, plus the part of this one."""
        dev = self.devices[device_id]
        wps = self.d["routes"][dev["route"]]
        legs = [km_between(a, b) for a, b in zip(wps, wps[1:] + wps[:1])]
        seq = [i for i, w in enumerate(wps) for _ in range(int(w.get("hold", 1)))]
        n = p.k + int(dev.get("offset", 0))
        loops = n // len(seq) - int(ODOMETER_FROM) // self.step // len(seq)
        return 10000 + loops * sum(legs) + sum(legs[:seq[n % len(seq)]])

    def device_data(self, device_id, p, now):
        dev = self.devices[device_id]
        s = dev.get("sensors") or {}
        n = p.k + int(dev.get("offset", 0))
        wave = math.sin(n / 7)
        sensor = lambda key, amp, pattern: pattern % (s[key] + amp * wave) if key in s else ""
        return {
            "id": device_id, "vehicle": dev["vehicle"],
            "status": "En movimiento" if p.speed > 0 else "Detenido",
            "datetime": fmt(p.ts), "speed": "%.0f" % p.speed, "address": p.address,
            "battery": str(100 - (n * 3) % 45), "sim": dev.get("sim", ""),
            "altitude": str(120 + n % 30), "odometer": "%.1f" % self.odometer(device_id, p),
            "temperature": sensor("temperature", 1.5, "%.1f"), "temp": sensor("temp", 1.5, "%.1f"),
            "humidity": sensor("humidity", 6, "%.0f"), "antiquity": str(int(now - p.ts)),
            "latitude": "%.5f" % p.lat, "longitude": "%.5f" % p.lon, "event": p.event,
        }

    def in_range(self, account, body, now):
        device_id = str(body.get("device") or "")
        self.device(account, device_id)
        try:
            start, end = parse(body.get("date_start")), parse(body.get("date_end"))
        except ValueError:
            raise Refused("Fecha inválida, use yyyy-MM-dd HH:mm:ss")
        return device_id, [p for p in self.track(device_id, now) if start <= p.ts <= end]


def travels(points):
    """Runs of moving positions become travels, runs of stopped ones stops, oldest first."""
    runs = []
    for p in points:
        if runs and runs[-1][0] == (p.speed > 0):
            runs[-1][1].append(p)
        else:
            runs.append((p.speed > 0, [p]))
    out = []
    for i, (moving, run) in enumerate(runs):
        nxt = runs[i + 1][1][0] if i + 1 < len(runs) else None
        t0, t1 = run[0].ts, (nxt or run[-1]).ts
        span = fmt(t0, "%H:%M:%S") if t1 == t0 else "%s - %s" % (fmt(t0, "%H:%M:%S"), fmt(t1, "%H:%M:%S"))
        if moving:
            # from where the previous stop was to where the next one is
            path = ([runs[i - 1][1][-1]] if i else []) + run + ([nxt] if nxt else [])
            km = sum(km_between(a, b) for a, b in zip(path, path[1:]))
            out.append({"time": span, "accumulation_time": int(t1 - t0), "recorrido": "%.1f km" % km,
                        "max_speed": "%.1f" % max(p.speed for p in run), "address": "", "travel": True})
        else:
            out.append({"time": span, "accumulation_time": int(t1 - t0), "recorrido": "",
                        "max_speed": "", "address": run[0].address, "travel": False})
    return out


# --- calls: each takes (store, body, now, port) and answers (msg, data) or raises Refused

def call_settings(st, body, now, port):
    settings = dict(st.d.get("default_settings", {}))
    if body.get("user") or body.get("password"):   # before sign-in the app asks with no credentials
        account, _ = st.session(body)
        settings.update(st.accounts[account].get("settings", {}))
    return "", settings


def call_message(st, body, now, port):
    account, user = st.session(body)
    m = st.d["message"]
    with st.lock:
        first = (account, user) not in st.seen
        st.seen.add((account, user))
    return "", {"image": m["image"], "link": m["link"], "active": m["active"], "timestamp": m["timestamp"],
                "user_active": "1" if first else "0", "user_timestamp": "0" if first else m["timestamp"]}


def call_token_save(st, body, now, port):
    account, user = st.session(body)
    token = str(body.get("token") or "")
    if not token:
        raise Refused("Token vacío")
    with st.lock:
        st.tokens.setdefault((account, user), set()).add(token)
    return "Token guardado", None


def call_token_delete(st, body, now, port):
    account, user = st.session(body)
    with st.lock:
        tokens = st.tokens.get((account, user), set())
        tokens.discard(str(body.get("token"))) if body.get("token") else tokens.clear()
    return "Token eliminado", None


def call_fleets(st, body, now, port):
    account, _ = st.session(body)
    return "", [{"id": f["id"], "desc": f["desc"], "deviceCount": str(len(f["devices"]))}
                for f in st.accounts[account]["fleets"]]


def call_devices(st, body, now, port):
    account, _ = st.session(body)
    fleet = str(body.get("fleet") or "all")
    if fleet == "all":
        ids = sorted(i for i, d in st.devices.items() if d["account"] == account)
    else:
        found = [f for f in st.accounts[account]["fleets"] if f["id"] == fleet]
        if not found:
            raise Refused("Flota no encontrada")
        ids = found[0]["devices"]
    # a device that never reported has no last position, so it is not listed
    return "", [st.device_data(i, p, now) for i in ids for p in [st.last(i, now)] if p]


def call_device_location(st, body, now, port):
    account, _ = st.session(body)
    device_id = str(body.get("device") or "")
    dev = st.device(account, device_id)
    p = st.last(device_id, now)
    if not p:
        raise Refused("%s no tiene posiciones registradas" % dev["vehicle"])
    return "", st.device_data(device_id, p, now)


def call_device_commands(st, body, now, port):
    account, _ = st.session(body)
    dev = st.device(account, body.get("device"))
    return "", st.d["commands"].get(dev.get("commands"), [])


def call_send_command(st, body, now, port):
    account, user = st.session(body)
    dev = st.device(account, body.get("device"))
    found = [c for c in st.d["commands"].get(dev.get("commands"), []) if c["name"] == body.get("command")]
    if not found:
        raise Refused("Comando no disponible para %s" % dev["vehicle"])
    with st.lock:
        st.sent.append((fmt(now), account, user, body["device"], found[0]["name"]))
    print("command %s -> %s (%s/%s)" % (found[0]["name"], body["device"], account, user), flush=True)
    return "Comando %s enviado a %s" % (found[0]["description"], dev["vehicle"]), None


def call_device_history(st, body, now, port):
    account, _ = st.session(body)
    device_id, points = st.in_range(account, body, now)
    return "", [st.device_data(device_id, p, now) for p in points]


def call_device_travels(st, body, now, port):
    account, _ = st.session(body)
    return "", travels(st.in_range(account, body, now)[1])


def call_share(st, body, now, port):
    account, _ = st.session(body)
    device_id = str(body.get("vehicle") or "")
    st.device(account, device_id)
    try:
        expiry = parse("%s %s" % (body.get("date"), body.get("time")))
    except ValueError:
        raise Refused("Fecha u hora límite inválida")
    if expiry <= now:
        raise Refused("La fecha y hora límite debe ser posterior a la actual")
    token = secrets.token_urlsafe(12)
    with st.lock:
        st.shares[token] = (device_id, expiry)
    return "", {"url": "http://127.0.0.1:%d/s/%s" % (port, token)}


CALLS = {
    "/settings": call_settings, "/message": call_message,
    "/token/save": call_token_save, "/token/delete": call_token_delete,
    "/fleets": call_fleets, "/devices": call_devices,
    "/device/location": call_device_location, "/device/commands": call_device_commands,
    "/device/command/send": call_send_command, "/device/history": call_device_history,
    "/device/travels": call_device_travels, "/share": call_share,
}


class Handler(BaseHTTPRequestHandler):
    store = None

    def reply(self, code, payload, ctype="application/json; charset=utf-8"):
        raw = (json.dumps(payload, ensure_ascii=False) if ctype.startswith("application/json") else payload).encode()
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(raw)))
        self.end_headers()
        self.wfile.write(raw)

    def do_POST(self):
        path = self.path.split("?")[0].rstrip("/")
        if path != "/login" and path not in CALLS:
            return self.reply(404, {"status": "ERROR", "msg": "Ruta no encontrada", "data": None})
        try:
            body = json.loads(self.rfile.read(int(self.headers.get("Content-Length") or 0)) or b"{}")
            if not isinstance(body, dict):
                raise ValueError
        except ValueError:
            return self.reply(400, {"status": "ERROR", "msg": "Solicitud inválida", "data": None})
        if path == "/login":
            return self.reply(200, self.login(body))
        try:
            msg, data = CALLS[path](self.store, body, time.time(), self.server.server_address[1])
            self.reply(200, {"status": "OK", "msg": msg, "data": data})
        except Refused as e:
            self.reply(200, {"status": "ERROR", "msg": str(e), "data": None})
        except Exception as e:  # a fault of this stand-in: an HTTP error rather than a dropped call
            self.log_error("%s failed: %r", path, e)
            self.reply(500, {"status": "ERROR", "msg": "Error interno", "data": None})

    def login(self, body):
        found = self.store.user_of(body)
        if not found:
            return {"status": "ERROR", "msg": "Usuario o contraseña incorrectos", "account": "", "description": ""}
        return {"status": "OK", "msg": "Bienvenido", "account": found[0], "description": found[1]["description"]}

    def do_GET(self):
        """A shared location link: the device's last position while the link has not expired."""
        if not self.path.startswith("/s/"):
            return self.reply(404, {"status": "ERROR", "msg": "Ruta no encontrada", "data": None})
        token, st, now = self.path.split("?")[0][len("/s/"):], self.store, time.time()
        if token not in st.shares:
            return self.reply(404, "<h1>Enlace no encontrado</h1>", "text/html; charset=utf-8")
        device_id, expiry = st.shares[token]
        if expiry <= now:
            return self.reply(410, "<h1>El enlace ha vencido</h1>", "text/html; charset=utf-8")
        p = st.last(device_id, now)
        d = st.device_data(device_id, p, now) if p else {"vehicle": st.devices[device_id]["vehicle"]}
        rows = "".join("<tr><th>%s</th><td>%s</td></tr>" % (label, html.escape(d.get(key, "")))
                       for label, key in [("Unidad", "vehicle"), ("Estado", "status"), ("Fecha", "datetime"),
                                          ("Velocidad (km/h)", "speed"), ("Dirección", "address"),
                                          ("Latitud", "latitude"), ("Longitud", "longitude")])
        self.reply(200, "<!doctype html><meta charset=utf-8><title>Ubicación compartida</title>"
                        "<h1>Ubicación compartida</h1><table>%s</table><p>Vence el %s</p>" % (rows, fmt(expiry)),
                   "text/html; charset=utf-8")


def main(argv):
    if len(argv) < 2 or not argv[1].isdigit():
        sys.exit("usage: api_server.py PORT [DATA_FILE]")
    data = argv[2] if len(argv) > 2 else os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json")
    Handler.store = Store(data)
    server = ThreadingHTTPServer(("127.0.0.1", int(argv[1])), Handler)
    print("Tracking API stand-in ready on http://127.0.0.1:%d/ (data: %s)" % (server.server_address[1], data),
          flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main(sys.argv)
